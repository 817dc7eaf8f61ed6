/*
 * Binds the four views of the referral card into the holder's fields: the nested list, the
 * total-count text, the jobs button and the sync-contacts button. unbind clears them again.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class JobReferralViewHolder_ViewBinding implements Unbinder {
  private JobReferralViewHolder target;

  @UiThread
  public JobReferralViewHolder_ViewBinding(JobReferralViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the row or the view has another type, so a
    // layout lacking any of these views fails at construction.
    target.rvJobsForReferral = Utils.findRequiredViewAsType(source, R.id.rv_jobs_for_referral, "field 'rvJobsForReferral'", RecyclerView.class);
    target.tvTotalJobs = Utils.findRequiredViewAsType(source, R.id.tv_total_jobs, "field 'tvTotalJobs'", TextView.class);
    target.btJobs = Utils.findRequiredViewAsType(source, R.id.bt_jobs, "field 'btJobs'", Button.class);
    target.ibSyncContacts = Utils.findRequiredViewAsType(source, R.id.ib_sync_contacts, "field 'ibSyncContacts'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobReferralViewHolder target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJobsForReferral = null;
    target.tvTotalJobs = null;
    target.btJobs = null;
    target.ibSyncContacts = null;
  }
}
