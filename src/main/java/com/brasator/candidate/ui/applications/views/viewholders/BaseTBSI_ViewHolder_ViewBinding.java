/*
 * Binds v_tbsi as tbsiView for a BaseTBSI_ViewHolder after the header binding, and clears both on
 * unbind.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class BaseTBSI_ViewHolder_ViewBinding extends BaseApplicationViewHolder_ViewBinding {
  private BaseTBSI_ViewHolder target;

  @UiThread
  public BaseTBSI_ViewHolder_ViewBinding(BaseTBSI_ViewHolder target, View source) {
    // The parent binds ahv_header before v_tbsi is looked up.
    super(target, source);

    this.target = target;

    // Throws an exception naming tbsiView when v_tbsi is missing.
    target.tbsiView = Utils.findRequiredView(source, R.id.v_tbsi, "field 'tbsiView'");
  }

  @Override
  public void unbind() {
    BaseTBSI_ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbsiView = null;

    // Runs after tbsiView is cleared so the header is released last.
    super.unbind();
  }
}
