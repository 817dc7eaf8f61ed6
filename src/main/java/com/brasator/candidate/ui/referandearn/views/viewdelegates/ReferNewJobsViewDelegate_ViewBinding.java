/*
 * Attaches a ReferNewJobsViewDelegate to its layout. The constructor finds the required TextView
 * tv_refer_new_jobs and stores it in tvReferNewJobs. unbind nulls that field and the target link.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class ReferNewJobsViewDelegate_ViewBinding implements Unbinder {
  private ReferNewJobsViewDelegate target;

  @UiThread
  public ReferNewJobsViewDelegate_ViewBinding(ReferNewJobsViewDelegate target, View source) {
    this.target = target;

    target.tvReferNewJobs = Utils.findRequiredViewAsType(source, R.id.tv_refer_new_jobs, "field 'tvReferNewJobs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferNewJobsViewDelegate target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReferNewJobs = null;
  }
}
