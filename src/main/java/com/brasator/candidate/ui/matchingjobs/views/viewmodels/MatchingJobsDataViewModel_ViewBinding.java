/*
 * Attaches the RecyclerView under R.id.rv_jobs to MatchingJobsDataViewModel's field, and fails
 * when that view is missing or has another type. unbind clears the field and drops the target.
 */
package com.brasator.candidate.ui.matchingjobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class MatchingJobsDataViewModel_ViewBinding implements Unbinder {
  private MatchingJobsDataViewModel target;

  @UiThread
  public MatchingJobsDataViewModel_ViewBinding(MatchingJobsDataViewModel target, View source) {
    this.target = target;

    target.rvMatchingJobs = Utils.findRequiredViewAsType(source, R.id.rv_jobs, "field 'rvMatchingJobs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchingJobsDataViewModel target = this.target;
    // The target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMatchingJobs = null;
  }
}
