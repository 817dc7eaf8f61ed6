/*
 * Connects a JobBenefitsViewModel to its layout. The constructor finds the required rv_jd view in
 * the given root and stores it in rvJd. unbind clears that field and the target, and throws if the
 * bindings were already cleared.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class JobBenefitsViewModel_ViewBinding implements Unbinder {
  private JobBenefitsViewModel target;

  @UiThread
  public JobBenefitsViewModel_ViewBinding(JobBenefitsViewModel target, View source) {
    this.target = target;

    target.rvJd = Utils.findRequiredViewAsType(source, R.id.rv_jd, "field 'rvJd'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobBenefitsViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJd = null;
  }
}
