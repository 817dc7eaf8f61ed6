/*
 * Wires SFI_UpcomingViewHolder's sfiView and its buttons list to views in source, and nulls both
 * on unbind().
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SFI_UpcomingViewHolder_ViewBinding implements Unbinder {
  private SFI_UpcomingViewHolder target;

  @UiThread
  public SFI_UpcomingViewHolder_ViewBinding(SFI_UpcomingViewHolder target, View source) {
    this.target = target;

    // findRequiredView checks only that the view exists, not its type, because sfiView is declared
    // as a plain View.
    target.sfiView = Utils.findRequiredView(source, R.id.v_sfi, "field 'sfiView'");
    // Both lookups throw if their id is absent, so the list always holds two buttons in this
    // order; listFilteringNull only drops null entries.
    target.buttons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, com.brasator.employee.aasaanjobsemployee.R.id.bt_not_going, "field 'buttons'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.bt_sms_details, "field 'buttons'", Button.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SFI_UpcomingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind() throw at the check above.
    this.target = null;

    target.sfiView = null;
    target.buttons = null;
  }
}
