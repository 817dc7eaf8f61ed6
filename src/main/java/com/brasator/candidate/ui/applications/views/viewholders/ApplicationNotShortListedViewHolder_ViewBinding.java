/*
 * Finds v_job_data in a row, stores it as jobDataView on an ApplicationNotShortListedViewHolder,
 * and nulls it again on unbind.
 */
package com.brasator.candidate.ui.applications.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ApplicationNotShortListedViewHolder_ViewBinding implements Unbinder {
  private ApplicationNotShortListedViewHolder target;

  @UiThread
  public ApplicationNotShortListedViewHolder_ViewBinding(ApplicationNotShortListedViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming jobDataView if the id is missing. No type check is done because
    // the field is a plain View.
    target.jobDataView = Utils.findRequiredView(source, R.id.v_job_data, "field 'jobDataView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationNotShortListedViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobDataView = null;
  }
}
