/*
 * Looks up the RecyclerView with id rv_job_search_init in the source view and stores it in the
 * JobInitViewModel's rvJobInit field; unbind clears both that field and the target.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class JobInitViewModel_ViewBinding implements Unbinder {
  private JobInitViewModel target;

  @UiThread
  public JobInitViewModel_ViewBinding(JobInitViewModel target, View source) {
    this.target = target;

    target.rvJobInit = Utils.findRequiredViewAsType(source, R.id.rv_job_search_init, "field 'rvJobInit'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobInitViewModel target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJobInit = null;
  }
}
