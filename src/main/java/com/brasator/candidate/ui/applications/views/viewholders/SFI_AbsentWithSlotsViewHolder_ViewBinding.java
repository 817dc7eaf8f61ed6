/*
 * Binds the reschedule button of SFI_AbsentWithSlotsViewHolder after the BaseSFI_ViewHolder
 * binding has run, and releases it before the base unbind.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SFI_AbsentWithSlotsViewHolder_ViewBinding extends BaseSFI_ViewHolder_ViewBinding {
  private SFI_AbsentWithSlotsViewHolder target;

  @UiThread
  public SFI_AbsentWithSlotsViewHolder_ViewBinding(SFI_AbsentWithSlotsViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    // This lookup throws IllegalStateException if bt_reschedule is missing or is not a Button.
    target.btReschedule = Utils.findRequiredViewAsType(source, R.id.bt_reschedule, "field 'btReschedule'", Button.class);
  }

  @Override
  public void unbind() {
    SFI_AbsentWithSlotsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btReschedule = null;

    // The base unbind clears the inherited fields after this class's own field.
    super.unbind();
  }
}
