/*
 * Binding for SFI_UpcomingWithSlotsViewHolder. The superclass binds the inherited views, then
 * bt_reschedule and bt_sms_details are placed in the holder's buttons list in that order. unbind
 * clears the list, then the base fields.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SFI_UpcomingWithSlotsViewHolder_ViewBinding extends BaseSFI_ViewHolder_ViewBinding {
  private SFI_UpcomingWithSlotsViewHolder target;

  @UiThread
  public SFI_UpcomingWithSlotsViewHolder_ViewBinding(SFI_UpcomingWithSlotsViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Index 0 is bt_reschedule and index 1 is bt_sms_details. Each lookup throws if its id is
    // missing from source or is not a Button.
    target.buttons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.bt_reschedule, "field 'buttons'", Button.class),
        Utils.findRequiredViewAsType(source, R.id.bt_sms_details, "field 'buttons'", Button.class));
  }

  @Override
  public void unbind() {
    SFI_UpcomingWithSlotsViewHolder target = this.target;
    // unbind may be called only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttons = null;

    super.unbind();
  }
}
