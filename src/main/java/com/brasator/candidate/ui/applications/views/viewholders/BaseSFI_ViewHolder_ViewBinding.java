/*
 * Looks up v_sfi for a BaseSFI_ViewHolder on top of the header binding, and clears both on unbind.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class BaseSFI_ViewHolder_ViewBinding extends BaseApplicationViewHolder_ViewBinding {
  private BaseSFI_ViewHolder target;

  @UiThread
  public BaseSFI_ViewHolder_ViewBinding(BaseSFI_ViewHolder target, View source) {
    // Binds ahv_header through the parent before v_sfi.
    super(target, source);

    this.target = target;

    // Throws an exception naming sfiView when v_sfi is missing.
    target.sfiView = Utils.findRequiredView(source, R.id.v_sfi, "field 'sfiView'");
  }

  @Override
  public void unbind() {
    BaseSFI_ViewHolder target = this.target;
    // The nulled target makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sfiView = null;

    super.unbind();
  }
}
