/*
 * Binding for SFI_ResultsAwaitedViewHolder that implements Unbinder directly, with no base
 * binding. It stores the holder and assigns v_sfi to sfiView. unbind drops both references.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SFI_ResultsAwaitedViewHolder_ViewBinding implements Unbinder {
  private SFI_ResultsAwaitedViewHolder target;

  @UiThread
  public SFI_ResultsAwaitedViewHolder_ViewBinding(SFI_ResultsAwaitedViewHolder target,
      View source) {
    this.target = target;

    // No cast is needed because the field is typed View; the lookup throws if v_sfi is missing.
    target.sfiView = Utils.findRequiredView(source, R.id.v_sfi, "field 'sfiView'");
  }

  @CallSuper
  @Override
  public void unbind() {
    SFI_ResultsAwaitedViewHolder target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sfiView = null;
  }
}
