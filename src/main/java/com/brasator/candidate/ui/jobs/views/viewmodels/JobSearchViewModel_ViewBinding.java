/*
 * Connects a JobSearchViewModel to its layout: the constructor finds the RecyclerView with id
 * rv_jobs in the source view and stores it in the target's rvJobs field, and unbind clears that
 * field again.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class JobSearchViewModel_ViewBinding implements Unbinder {
  private JobSearchViewModel target;

  @UiThread
  public JobSearchViewModel_ViewBinding(JobSearchViewModel target, View source) {
    this.target = target;

    target.rvJobs = Utils.findRequiredViewAsType(source, R.id.rv_jobs, "field 'rvJobs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSearchViewModel target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJobs = null;
  }
}
