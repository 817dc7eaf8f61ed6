/*
 * Binding for SFI_MarkAttendanceViewHolder. The superclass constructor binds the inherited views,
 * then the two attendance buttons are stored in the holder's buttons list. unbind clears that list
 * first and the base fields last, mirroring the order used in construction.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SFI_MarkAttendanceViewHolder_ViewBinding extends BaseSFI_ViewHolder_ViewBinding {
  private SFI_MarkAttendanceViewHolder target;

  @UiThread
  public SFI_MarkAttendanceViewHolder_ViewBinding(SFI_MarkAttendanceViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // The list keeps annotation order: index 0 is bt_absent and index 1 is bt_present. Either
    // lookup throws if its id is absent from source.
    target.buttons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.bt_absent, "field 'buttons'", Button.class),
        Utils.findRequiredViewAsType(source, R.id.bt_present, "field 'buttons'", Button.class));
  }

  @Override
  public void unbind() {
    SFI_MarkAttendanceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttons = null;

    // The base fields are cleared last, because the constructor bound them first.
    super.unbind();
  }
}
