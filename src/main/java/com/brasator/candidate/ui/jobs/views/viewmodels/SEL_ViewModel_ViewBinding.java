/*
 * Fills SEL_ViewModel's buttons list with the decline and accept-offer buttons found in the source
 * view; unbind clears the list and throws if it is called twice.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SEL_ViewModel_ViewBinding implements Unbinder {
  private SEL_ViewModel target;

  @UiThread
  public SEL_ViewModel_ViewBinding(SEL_ViewModel target, View source) {
    this.target = target;

    // listFilteringNull drops null views. Both lookups are required, so the list holds decline at
    // index 0 and accept-offer at index 1.
    target.buttons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.bt_decline, "field 'buttons'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.bt_accept_offer, "field 'buttons'", Button.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SEL_ViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttons = null;
  }
}
