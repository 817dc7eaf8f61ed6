/*
 * Binding for SFI_UpcomingWithoutSlotsViewHolder. The superclass binds the inherited views, then
 * bt_withdraw and bt_sms_details are collected into the buttons list in that order. unbind clears
 * the list and then the base fields.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SFI_UpcomingWithoutSlotsViewHolder_ViewBinding extends BaseSFI_ViewHolder_ViewBinding {
  private SFI_UpcomingWithoutSlotsViewHolder target;

  @UiThread
  public SFI_UpcomingWithoutSlotsViewHolder_ViewBinding(SFI_UpcomingWithoutSlotsViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Index 0 is bt_withdraw and index 1 is bt_sms_details. Each lookup throws if its id is absent
    // or is not a Button.
    target.buttons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.bt_withdraw, "field 'buttons'", Button.class),
        Utils.findRequiredViewAsType(source, R.id.bt_sms_details, "field 'buttons'", Button.class));
  }

  @Override
  public void unbind() {
    SFI_UpcomingWithoutSlotsViewHolder target = this.target;
    // unbind may be called only once; a repeat throws before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttons = null;

    super.unbind();
  }
}
