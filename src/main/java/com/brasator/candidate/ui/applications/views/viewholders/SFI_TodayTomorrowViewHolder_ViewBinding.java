/*
 * Binding for SFI_TodayTomorrowViewHolder. The superclass binds the inherited views, then
 * bt_not_going and bt_going are collected into the buttons list in that order. unbind clears the
 * list before delegating to the base unbind.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.brasator.employee.aasaanjobsemployee.R;

public class SFI_TodayTomorrowViewHolder_ViewBinding extends BaseSFI_ViewHolder_ViewBinding {
  private SFI_TodayTomorrowViewHolder target;

  @UiThread
  public SFI_TodayTomorrowViewHolder_ViewBinding(SFI_TodayTomorrowViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Index 0 is bt_not_going and index 1 is bt_going. Either lookup throws if its id is absent
    // from source or is not a Button.
    target.buttons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.bt_not_going, "field 'buttons'", Button.class),
        Utils.findRequiredViewAsType(source, R.id.bt_going, "field 'buttons'", Button.class));
  }

  @Override
  public void unbind() {
    SFI_TodayTomorrowViewHolder target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttons = null;

    super.unbind();
  }
}
