/*
 * Binds the v_job_data child of Q_ViewHolder after the base binding has run, and clears it before
 * the base unbind.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class Q_ViewHolder_ViewBinding extends BaseApplicationViewHolder_ViewBinding {
  private Q_ViewHolder target;

  @UiThread
  public Q_ViewHolder_ViewBinding(Q_ViewHolder target, View source) {
    super(target, source);
    this.target = target;

    // The field is a plain View, so this lookup checks only that the id exists.
    target.view = Utils.findRequiredView(source, R.id.v_job_data, "field 'view'");
  }

  @Override
  public void unbind() {
    Q_ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;

    super.unbind();
  }
}
