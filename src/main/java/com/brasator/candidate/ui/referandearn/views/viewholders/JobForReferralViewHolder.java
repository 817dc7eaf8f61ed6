/*
 * Drives the jobs-for-referral card: a count of referable jobs, a nested vertical list of them and
 * a button to refer a job. The constructor sets up the list and subscribes, once per holder, to
 * the button's clicks and to the nested adapter's row clicks. Each click opens an activity for a
 * result from the holder's context, which must therefore be an Activity. bindData only swaps the
 * count and the rows, reusing the adapter made in the constructor.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.jobs.views.activities.JobDetailsActivity;
import com.brasator.candidate.ui.referandearn.models.ReferredJobDO;
import com.brasator.candidate.ui.referandearn.models.ReferredJobListDO;
import com.brasator.candidate.ui.referandearn.views.activities.ReferAJobActivity;
import com.brasator.candidate.ui.referandearn.views.adapters.JobForReferralAdapter;
import com.hendraanggrian.rx.activity.RxActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;

public class JobForReferralViewHolder extends ReactiveViewHolder<ReferredJobListDO> {

    @BindView(R.id.rv_jobs_for_referral)
    RecyclerView rvJobsForReferral;

    @BindView(R.id.tv_total_jobs)
    TextView tvTotalJobs;

    @BindView(R.id.bt_refer_jobs)
    Button btReferJobs;

    public JobForReferralViewHolder(Context context, View view) {
        super(context, view);

        // The constructor uses the bound views straight after super, so they must already be bound
        // when it returns.
        LinearLayoutManager manager = new LinearLayoutManager(this.context);
        rvJobsForReferral.setLayoutManager(manager);

        RecyclerView.RecycledViewPool recycledViewPool = rvJobsForReferral.getRecycledViewPool();
        // A pool size of zero for view type 1 means rows of that type are never kept for reuse and
        // are inflated afresh.
        recycledViewPool.setMaxRecycledViews(1, 0); // type, max

        JobForReferralAdapter adapter = new JobForReferralAdapter(this.context);
        rvJobsForReferral.setAdapter(adapter);

        // switchMap drops the wait on an earlier activity result when a newer click arrives; each
        // result is printed to standard error and errors go to Analytics.handleError.
        RxView.clicks(btReferJobs)
                .map(o -> {
                    return new Intent(this.context, ReferAJobActivity.class);
                })
                .switchMap(intent -> RxActivity.startForResult((Activity) this.context, intent))
                .subscribe(System.err::println, Analytics::handleError);

        adapter.getReactiveViewClickObservable()
                .map(o -> (ReferredJobDO) o)
                .map(rjdo -> {
                    Intent intent = new Intent(this.context, JobDetailsActivity.class);
                    // Example: a row whose job id is J and whose own id is C opens
                    // JobDetailsActivity with jobId J, campaignId C, is_refer_mode true and the
                    // fixed click source, and logs the same two ids.
                    String jobId = rjdo.getJob().getId();
                    intent.putExtra("jobId", jobId);
                    String campaignId = rjdo.getId();
                    intent.putExtra("campaignId", campaignId);
                    intent.putExtra("is_refer_mode", true);
                    intent.putExtra("clickSource", "Refer And Earn : Jobs for Referral Card"); // click source

                    // The event is sent while the intent is built, so it fires once per click,
                    // before the activity starts.
                    sendEvent("Refer Job Click", jobId, campaignId);

                    return intent;
                })
                .switchMap(intent -> RxActivity.startForResult((Activity) this.context, intent))
                .subscribe(System.err::println, Analytics::handleError);
    }

    /**
     * Logs a Special Click event as a key-value map holding the given type, the fixed page name
     * and both ids.
     */
    private void sendEvent(String type, String jobId, String campaignId) {
        Analytics.event("Special Click", Analytics.getMap(
                "Type", type,
                "Page", "Jobs for Referral Card",
                "Job ID", jobId,
                "Campaign ID", campaignId
        ));
    }

    @Override
    protected void bindData(ReferredJobListDO data) {
        // The total shown is the count from the response meta, not the number of rows in this
        // bind, so the two can differ.
        tvTotalJobs.setText(String.valueOf(data.getMetaDO().getCount().longValue()));

        // The rows of an earlier bind are cleared first, so each bind shows only its own items.
        ArrayList referredJobDOS = new ArrayList<>(data.getObjects());
        // The cast relies on the JobForReferralAdapter set in the constructor.
        JobForReferralAdapter adapter = (JobForReferralAdapter) rvJobsForReferral.getAdapter();
        adapter.clear();
        adapter.append(referredJobDOS);
    }
}
