/*
 * Shows similar jobs in a horizontal list, asks for more when the user scrolls to the end, and
 * opens the job details screen when a card is tapped. init must run before bind, because bind
 * appends to the adapter that init creates. The caller feeds each page through bind and listens on
 * getNextPageObservable to fetch the next one. A tap builds an intent from the job source, logs
 * analytics, then starts JobDetailsActivity for a result through RxActivity.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.analytics.GA_Util;
import com.brasator.candidate.base.views.helpers.RecyclerViewScrollManager;
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.home.models.JobSourceDO;
import com.brasator.candidate.ui.jobs.models.SimilarJobsDO;
import com.brasator.candidate.ui.jobs.views.activities.JobDetailsActivity;
import com.brasator.candidate.ui.jobs.views.adapters.SimilarJobsAdapter;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.brasator.candidate.utils.AnalyticsUtil;
import com.brasator.employee.aasaanjobsemployee.R;
import com.hendraanggrian.rx.activity.RxActivity;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import rx.Observable;
import rx.subjects.PublishSubject;

public class SimilarJobsViewModel extends BaseViewModel<JobDetailsData> {

    @BindView(R.id.rv_similar_jobs)
    RecyclerView rvSimilarJobs;
    SimilarJobsAdapter adapter;
    /**
     * RxJava 1 subject that emits true whenever the scroll manager reports the end of the list. It
     * keeps no history, so only current subscribers see it.
     */
    private final PublishSubject<Boolean> nextPageSubject;

    public SimilarJobsViewModel(@NonNull Context context, @NonNull View parent) {
        super(context, parent);
        nextPageSubject = PublishSubject.create();
    }

    @Override
    public void init() {
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvSimilarJobs.setLayoutManager(manager);
        rvSimilarJobs.setNestedScrollingEnabled(false);
        adapter = new SimilarJobsAdapter(context);
        rvSimilarJobs.setAdapter(adapter);
        rvSimilarJobs.addOnScrollListener(new RecyclerViewScrollManager() {
            @Override
            public void endOfList() {
                nextPageSubject.onNext(true);
            }
        });
        // Each clicked item is cast to JobDO. Any other type fails the cast, which sends the error
        // to Analytics.handleError and ends this click stream.
        adapter.getReactiveViewClickObservable()
                .map(o -> (JobDO) o)
                .map(jdo -> {
                    Intent intent = new Intent(context, JobDetailsActivity.class);
                    JobSourceDO jsdo = null;
                    // If reading the source or adding extras throws, the exception is printed and
                    // the intent is still returned with the extras set so far. sendClickEvent then
                    // gets jsdo, which may still be null.
                    try {
                        intent.setExtrasClassLoader(JobSourceDO.class.getClassLoader());
                        jsdo = jdo.getSource();
                        intent.putExtra("jobId", jsdo.getId());
                        intent.putExtra("jobSource", Parcels.wrap(jsdo));
                        intent.putExtra("clickSource", "Similar Jobs");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    sendClickEvent(jsdo);
                    return intent;
                })
                .switchMap(intent -> RxActivity.startForResult((Activity) context, intent))
                .subscribe(System.err::println, Analytics::handleError);
    }

    /**
     * Sends three analytics updates for the tapped job: a functional-area card click, a "Special
     * Click" event tagged as a similar job view on the job details page, and the
     * logistics-interest update.
     */
    private void sendClickEvent(JobSourceDO jsdo) {
        GA_Util.INSTANCE.jobCardClick(AnalyticsUtil.getFunctionalAreaName(new JobDO(jsdo)));
        Analytics.event("Special Click", AnalyticsUtil.jobMap(jsdo).set("Type", "Similar Job View").set("Page", "Job Details Page"));
        Analytics.updateIfUserInterestedInLogisticsJob(jsdo);
    }

    @Override
    public void bind(JobDetailsData data) {
        // Only SimilarJobsDO data is used, and other JobDetailsData is ignored. Its job list is
        // copied and appended, so each bind adds to the cards already shown rather than replacing
        // them.
        if (data instanceof SimilarJobsDO) {
            List jobDetailsData = ((SimilarJobsDO)data).getJobDetailsData();
            ArrayList list = new ArrayList<>(jobDetailsData);
            adapter.append(list);
        }
    }

    public boolean isSimilarJobsPresent() {
        // Counts laid-out child views, not adapter items, so it returns false until at least one
        // card has been laid out.
        return rvSimilarJobs.getChildCount() > 0;
    }

    public void removeLoader() {
        ((SimilarJobsAdapter)rvSimilarJobs.getAdapter()).removeLoader();
    }

    public Observable<Boolean> getNextPageObservable() {
        return nextPageSubject;
    }

    public List<JobDO> getData() {
        return adapter.getData();
    }
}
