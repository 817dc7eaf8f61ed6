/*
 * Looks up v_job_data for a CAP_ViewHolder after the header binding, and clears both on unbind.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class CAP_ViewHolder_ViewBinding extends BaseApplicationViewHolder_ViewBinding {
  private CAP_ViewHolder target;

  @UiThread
  public CAP_ViewHolder_ViewBinding(CAP_ViewHolder target, View source) {
    // The parent binds ahv_header first.
    super(target, source);

    this.target = target;

    // Throws an exception naming jobDataView if v_job_data is missing.
    target.jobDataView = Utils.findRequiredView(source, R.id.v_job_data, "field 'jobDataView'");
  }

  @Override
  public void unbind() {
    CAP_ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobDataView = null;

    // Called after jobDataView is cleared so the header is released last.
    super.unbind();
  }
}
