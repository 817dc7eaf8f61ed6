/*
 * Binds the buttons list of ES_WithSlotsViewHolder once the base class binding has run, and clears
 * that list before handing off to the base unbind.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ES_WithSlotsViewHolder_ViewBinding extends BaseTBSI_ViewHolder_ViewBinding {
  private ES_WithSlotsViewHolder target;

  @UiThread
  public ES_WithSlotsViewHolder_ViewBinding(ES_WithSlotsViewHolder target, View source) {
    super(target, source);
    this.target = target;

    // Both lookups are required and so never null, which means listFilteringNull keeps both
    // buttons in the declared order.
    target.buttons = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.bt_dismiss, "field 'buttons'", Button.class), Utils.findRequiredViewAsType(source, R.id.bt_fix_interview, "field 'buttons'", Button.class));
  }

  @Override
  public void unbind() {
    ES_WithSlotsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttons = null;

    // This class clears its own field first, and the base unbind then clears the inherited fields.
    super.unbind();
  }
}
