/*
 * Binding for SFI_GoingViewHolder. The superclass binds the inherited views, then bt_not_going and
 * bt_sms_details are gathered, in that order, into the holder's buttons list. unbind nulls the
 * list before handing over to the base unbind.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.brasator.employee.aasaanjobsemployee.R;

public class SFI_GoingViewHolder_ViewBinding extends BaseSFI_ViewHolder_ViewBinding {
  private SFI_GoingViewHolder target;

  @UiThread
  public SFI_GoingViewHolder_ViewBinding(SFI_GoingViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing or is not a Button, so the list holds two entries,
    // with index 0 being bt_not_going.
    target.buttons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.bt_not_going, "field 'buttons'", Button.class),
        Utils.findRequiredViewAsType(source, com.brasator.candidate.R.id.bt_sms_details, "field 'buttons'", Button.class));
  }

  @Override
  public void unbind() {
    SFI_GoingViewHolder target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttons = null;

    super.unbind();
  }
}
