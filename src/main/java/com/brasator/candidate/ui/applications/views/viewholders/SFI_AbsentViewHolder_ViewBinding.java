/*
 * Connects SFI_AbsentViewHolder's sfiView to the v_sfi child, and nulls that field once when
 * unbind is called.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SFI_AbsentViewHolder_ViewBinding implements Unbinder {
  private SFI_AbsentViewHolder target;

  @UiThread
  public SFI_AbsentViewHolder_ViewBinding(SFI_AbsentViewHolder target, View source) {
    this.target = target;

    // A missing id makes this throw IllegalStateException, and the field is plain View, so no type
    // check applies.
    target.sfiView = Utils.findRequiredView(source, R.id.v_sfi, "field 'sfiView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SFI_AbsentViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sfiView = null;
  }
}
