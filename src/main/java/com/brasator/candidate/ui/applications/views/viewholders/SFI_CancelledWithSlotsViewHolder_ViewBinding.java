/*
 * Butter Knife binding for SFI_CancelledWithSlotsViewHolder. The superclass constructor binds the
 * inherited views first, then the reschedule button is looked up. unbind runs in reverse: it
 * clears this class's field, then the base fields.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SFI_CancelledWithSlotsViewHolder_ViewBinding extends BaseSFI_ViewHolder_ViewBinding {
  private SFI_CancelledWithSlotsViewHolder target;

  @UiThread
  public SFI_CancelledWithSlotsViewHolder_ViewBinding(SFI_CancelledWithSlotsViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if source lacks bt_reschedule or that view is not a Button, so
    // the row layout must contain it.
    target.btReschedule = Utils.findRequiredViewAsType(source, R.id.bt_reschedule, "field 'btReschedule'", Button.class);
  }

  @Override
  public void unbind() {
    SFI_CancelledWithSlotsViewHolder target = this.target;
    // Calling unbind a second time on the same binding fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btReschedule = null;

    super.unbind();
  }
}
