/*
 * Extends the TBSI binding chain for BaseTBSI_WithSlotsViewHolder. Once the header and v_tbsi are
 * bound, the two buttons are collected into buttons, and unbind clears the list before handing
 * back to the parent bindings.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class BaseTBSI_WithSlotsViewHolder_ViewBinding extends BaseTBSI_ViewHolder_ViewBinding {
  private BaseTBSI_WithSlotsViewHolder target;

  @UiThread
  public BaseTBSI_WithSlotsViewHolder_ViewBinding(BaseTBSI_WithSlotsViewHolder target, View source) {
    // super binds ahv_header and then v_tbsi before the buttons here.
    super(target, source);

    this.target = target;

    // Both lookups are required, so a missing id throws before the list is built.
    // listFilteringNull then holds the two buttons in id order.
    target.buttons = Utils.listFilteringNull(
        Utils.<Button>findRequiredViewAsType(source, R.id.bt_withdraw, "field 'buttons'", Button.class),
        Utils.<Button>findRequiredViewAsType(source, R.id.bt_fix_interview, "field 'buttons'", Button.class));
  }

  @Override
  public void unbind() {
    BaseTBSI_WithSlotsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttons = null;

    // Clears tbsiView and then ahvHeader through the parent chain.
    super.unbind();
  }
}
