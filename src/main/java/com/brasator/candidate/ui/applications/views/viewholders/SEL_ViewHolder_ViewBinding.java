/*
 * Binds the buttons list of SEL_ViewHolder after the BaseSelectedViewHolder binding has run, and
 * releases that list before calling the base unbind.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SEL_ViewHolder_ViewBinding extends BaseSelectedViewHolder_ViewBinding {
  private SEL_ViewHolder target;

  @UiThread
  public SEL_ViewHolder_ViewBinding(SEL_ViewHolder target, View source) {
    super(target, source);
    this.target = target;

    // Both lookups are required, so the list always holds two buttons, decline first.
    target.buttons = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.bt_decline, "field 'buttons'", Button.class), Utils.findRequiredViewAsType(source, R.id.bt_accept_offer, "field 'buttons'", Button.class));
  }

  @Override
  public void unbind() {
    SEL_ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttons = null;

    // This class clears its own field before the base unbind clears the inherited ones.
    super.unbind();
  }
}
