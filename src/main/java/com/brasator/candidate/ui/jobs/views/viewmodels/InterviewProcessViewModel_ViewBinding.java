/*
 * Generated ButterKnife binder that attaches the rv_jd RecyclerView to
 * InterviewProcessViewModel.rvJd and sets it back to null on unbind.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class InterviewProcessViewModel_ViewBinding implements Unbinder {
  private InterviewProcessViewModel target;

  @UiThread
  public InterviewProcessViewModel_ViewBinding(InterviewProcessViewModel target, View source) {
    this.target = target;

    // Throws if rv_jd is missing or is not a RecyclerView.
    target.rvJd = Utils.findRequiredViewAsType(source, R.id.rv_jd, "field 'rvJd'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewProcessViewModel target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJd = null;
  }
}
