/*
 * Shows a home-screen card of jobs open for referral: a short nested list, a total count and two
 * buttons. The constructor sets up the nested list's layout manager and adapter. It also turns
 * clicks on the jobs button, the sync-contacts button and any nested row into activity launches
 * for a result. bindData only refreshes the count and the adapter's rows, so the subscriptions
 * made once in the constructor serve every later bind.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.contacts.activities.ContactsActivity;
import com.brasator.candidate.ui.home.views.adapters.JobsForReferralAdapter;
import com.brasator.candidate.ui.jobs.views.activities.JobDetailsActivity;
import com.brasator.candidate.ui.referandearn.models.ReferredJobDO;
import com.brasator.candidate.ui.referandearn.models.ReferredJobListDO;
import com.brasator.candidate.ui.referandearn.views.activities.ReferAJobActivity;
import com.hendraanggrian.rx.activity.RxActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;

public class JobReferralViewHolder extends ReactiveViewHolder<ReferredJobListDO> {

    @BindView(R.id.rv_jobs_for_referral)
    RecyclerView rvJobsForReferral;
    @BindView(R.id.tv_total_jobs)
    TextView tvTotalJobs;
    @BindView(R.id.bt_jobs)
    Button btJobs;
    @BindView(R.id.ib_sync_contacts)
    ImageButton ibSyncContacts;

    public JobReferralViewHolder(Context context, View itemView) {
        // Relies on super leaving this.context set and the annotated views bound, since the lines
        // below dereference both.
        super(context, itemView);
        LinearLayoutManager llm = new LinearLayoutManager(this.context);
        rvJobsForReferral.setLayoutManager(llm);
        JobsForReferralAdapter jobsForReferralAdapter = new JobsForReferralAdapter(this.context);
        rvJobsForReferral.setAdapter(jobsForReferralAdapter);
        // Each click opens the refer-a-job screen, and the context must be an Activity or the cast
        // fails at click time. switchMap stops waiting for an earlier result once a new click
        // arrives. Results are printed to standard error, and an error goes to Analytics and ends
        // the subscription, so later clicks do nothing.
        RxView.clicks(btJobs).map(o -> new Intent(this.context, ReferAJobActivity.class))
                .switchMap(intent -> RxActivity.startForResult((Activity) this.context, intent))
                .subscribe(System.err::println, Analytics::handleError);
        // Same flow as the jobs button, opening the contacts screen instead.
        RxView.clicks(ibSyncContacts)
                .map(o -> new Intent(this.context, ContactsActivity.class))
                .switchMap(intent -> RxActivity.startForResult((Activity) this.context, intent))
                .subscribe(System.err::println, Analytics::handleError);

        // Row clicks arrive from the nested adapter as plain objects and are cast to
        // ReferredJobDO. Each click builds a job-details intent in referral mode, with the
        // referral's id sent as both referId and campaignId.
        jobsForReferralAdapter.getReactiveViewClickObservable()
                .map(o -> (ReferredJobDO) o)
                .map((ReferredJobDO rjdo) -> {
                    Intent jobDetailsIntent = new Intent(this.context, JobDetailsActivity.class);
                    jobDetailsIntent.putExtra("referId", rjdo.getId());
                    jobDetailsIntent.putExtra("jobId", rjdo.getJob().getId());
                    jobDetailsIntent.putExtra("campaignId", rjdo.getId());
                    jobDetailsIntent.putExtra("clickSource", "Jobs For Referral Page");
                    jobDetailsIntent.putExtra("is_refer_mode", true);
                    return jobDetailsIntent;
                })
                .switchMap(intent -> RxActivity.startForResult((Activity) this.context, intent))
                .subscribe(System.err::println, Analytics::handleError);
    }

    @Override
    protected void bindData(ReferredJobListDO rjldo) {
        // Shows at most the first two jobs, in place of the rows of an earlier bind, while the
        // counter shows the server total. With five objects and a count of 12, two rows appear and
        // the text reads "12". An empty list leaves no rows.
        List<ReferredJobDO> rjdos = new ArrayList<>(), objects = rjldo.getObjects();
        if (objects.size() <= 2) {
            rjdos.addAll(objects);
        } else {
            rjdos.add(objects.get(0));
            rjdos.add(objects.get(1));
        }
        tvTotalJobs.setText(String.valueOf(rjldo.getMetaDO().getCount().longValue()));
        ((JobsForReferralAdapter) rvJobsForReferral.getAdapter()).clear();
        ((JobsForReferralAdapter) rvJobsForReferral.getAdapter()).append(rjdos);
    }
}
