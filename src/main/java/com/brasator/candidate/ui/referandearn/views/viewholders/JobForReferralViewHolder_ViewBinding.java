/*
 * Connects the RecyclerView, the total-count TextView and the refer Button of a
 * JobForReferralViewHolder to the views of its card, and nulls them on unbind. Each field is
 * looked up in the source view by id and cast to its declared type.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class JobForReferralViewHolder_ViewBinding implements Unbinder {
  private JobForReferralViewHolder target;

  @UiThread
  public JobForReferralViewHolder_ViewBinding(JobForReferralViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at once with the field name in the message, so
    // these lookups never leave a field null.
    target.rvJobsForReferral = Utils.findRequiredViewAsType(source, R.id.rv_jobs_for_referral, "field 'rvJobsForReferral'", RecyclerView.class);
    target.tvTotalJobs = Utils.findRequiredViewAsType(source, R.id.tv_total_jobs, "field 'tvTotalJobs'", TextView.class);
    target.btReferJobs = Utils.findRequiredViewAsType(source, R.id.bt_refer_jobs, "field 'btReferJobs'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobForReferralViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail rather than touch the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJobsForReferral = null;
    target.tvTotalJobs = null;
    target.btReferJobs = null;
  }
}
