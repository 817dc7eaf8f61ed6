/*
 * Drives the matching-jobs RecyclerView. It sets up a vertical list whose end-of-scroll callback
 * emits on a subject so the host can load the next page, and it appends each bound page to the
 * adapter. Tapping a job card sends analytics and opens the job details screen for a result. On
 * RESULT_OK, the returned application source becomes a JobDO marked as applied and is pushed back
 * into the adapter. Hide and apply clicks are passed on through their own subjects, which the host
 * reads from the getters at the bottom.
 */
package com.brasator.candidate.ui.matchingjobs.views.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.analytics.GA_Util;
import com.brasator.candidate.base.views.helpers.RecyclerViewScrollManager;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.applications.ApplicationConverter;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.home.models.JobSourceDO;
import com.brasator.candidate.ui.home.models.MatchingJobDO;
import com.brasator.candidate.ui.jobs.views.activities.JobDetailsActivity;
import com.brasator.candidate.ui.matchingjobs.models.IrrelevantMatchingJob;
import com.brasator.candidate.ui.matchingjobs.models.MatchingJobsData;
import com.brasator.candidate.ui.matchingjobs.views.adapters.MatchingJobsAdapter;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.brasator.candidate.utils.AnalyticsUtil;
import com.brasator.candidate.utils.DateUtil;
import com.hendraanggrian.rx.activity.RxActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

import rx.Observable;
import rx.subjects.PublishSubject;

public class MatchingJobsDataViewModel extends BaseViewModel<List<MatchingJobsData>> {
    /**
     * Filled by MatchingJobsDataViewModel_ViewBinding; it must be set before init runs, because
     * init calls methods on it directly.
     */
    @BindView(R.id.rv_jobs)
    RecyclerView rvMatchingJobs;
    private MatchingJobsAdapter adapter;
    /**
     * Emits true on each end-of-list scroll; as a PublishSubject it gives nothing to subscribers
     * that arrive after an emission.
     */
    private final PublishSubject<Boolean> fetchNextSubject = PublishSubject.create();
    /**
     * Carries candidate, job and recommendation ids for each card the user hides.
     */
    private final PublishSubject<IrrelevantMatchingJob> irrelevantSubject = PublishSubject.create();
    private final PublishSubject<MatchingJobDO> applyJobSubject = PublishSubject.create();


    /**
     * Supplies the candidate id for IrrelevantMatchingJob; see getIrrelevantMatchingJob.
     */
    private final SharedPrefService prefService = CandidateApp.component().getSharedPrefService();

    public MatchingJobsDataViewModel(@NonNull Context context,
                                     @NonNull View view) {
        super(context, view);
    }

    @Override
    public void init() {
        // getAdapter reuses an adapter already on the RecyclerView or creates one, so the list and
        // the click streams below share a single instance.
        adapter = getAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rvMatchingJobs.setLayoutManager(manager);
        rvMatchingJobs.addOnScrollListener(new RecyclerViewScrollManager() {
            @Override
            public void endOfList() {
                fetchNextSubject.onNext(true);
            }
        });
        rvMatchingJobs.setHasFixedSize(true);
        rvMatchingJobs.setAdapter(adapter);
        // switchMap drops a pending details-screen result when another card is tapped, so only the
        // latest launch updates the list. An error anywhere in this chain, such as a missing
        // result intent or extra, goes to printStackTrace and ends the subscription.
        getAdapter().getReactiveViewClickObservable()
                .filter(o -> o instanceof MatchingJobDO)
                .map(o -> getJobDetailIntent((MatchingJobDO) o))
                .switchMap(intent -> RxActivity.startForResult(((Activity) context), intent))
                .filter(result -> result.resultCode == Activity.RESULT_OK)
                .map(result -> Parcels.<ApplicationSourceDO>unwrap(result.data.getParcelableExtra("applicationSource")))
                .map(asdo -> {
                    ApplicationDO ado = new ApplicationDO();
                    ado.setSource(asdo);
                    return ado;
                })
                .map(ApplicationConverter::convert)
                .map(data -> {
                    ApplicationsData.ApplicationVO applicationVO = (ApplicationsData.ApplicationVO) data;
                    final JobSourceDO job = applicationVO.getApplicationDO().getSource().getJob();
                    job.setApplied(true);
                    JobDO jdo = new JobDO();
                    jdo.setSource(job);
                    return jdo;
                })
                .subscribe(getAdapter()::update, Throwable::printStackTrace);
        // Hide clicks become IrrelevantMatchingJob values before reaching irrelevantSubject.
        getAdapter().getHideJobPublish()
                .map(this::getIrrelevantMatchingJob)
                .subscribe(irrelevantSubject::onNext, Throwable::printStackTrace);
        getAdapter().getApplyPublish()
                .doOnEach(notification -> Log.e("EACH", ">>" + String.valueOf(notification.getValue())))
                .subscribe(applyJobSubject::onNext, Throwable::printStackTrace);
    }

    @Override
    public void bind(List<MatchingJobsData> data) {
        // Copies the page and appends it rather than replacing, so each bind call adds one more
        // page after the existing items.
        ArrayList dataList = new ArrayList<>(data);
        getAdapter().append(dataList);
    }

    /**
     * Looks first at the cached field, then at the RecyclerView's adapter, and only then creates a
     * new adapter, so repeated calls return the same instance.
     */
    public MatchingJobsAdapter getAdapter() {
        if (rvMatchingJobs != null && adapter == null) {
            adapter = ((MatchingJobsAdapter) rvMatchingJobs.getAdapter());
        }
        if (adapter == null) {
            adapter = new MatchingJobsAdapter(context);
        }
        return adapter;
    }

    @NonNull
    private Intent getJobDetailIntent(MatchingJobDO mjdo) {
        JobSourceDO source = mjdo.getSource();
        String id = source.getId();
        Intent intent = new Intent(context, JobDetailsActivity.class);
        // Sets the class loader that the extras use when the parceled job source is read back.
        intent.setExtrasClassLoader(JobSourceDO.class.getClassLoader());
        intent.putExtra("jobId", id);
        intent.putExtra("jobSource", Parcels.wrap(source));
        intent.putExtra("clickSource", "Matching Jobs");
        // Uses -1 when the card has no total score.
        double score = getScore(mjdo);
        // The event is sent while the intent is built, so each click is logged before the details
        // screen starts.
        sendRecommendationViewEvent("Job Title Click", getAdapter().getPositionFor(mjdo), score, mjdo.getId());
        sendSpecialClick("Matching Job View", mjdo);
        return intent;
    }

    private void sendSpecialClick(String type, MatchingJobDO job) {
        Analytics.event("Special Click", AnalyticsUtil.jobMap(job)
                .set("Type", type)
                .set("Page", "Matching Jobs Page"));
        GA_Util.INSTANCE.jobCardClick(AnalyticsUtil.getFunctionalAreaName(job));
        Analytics.updateIfUserInterestedInLogisticsJob(job);
    }

    /**
     * Returns -1 when any link in the score chain is missing. For example, a scoreDO with a null
     * description gives -1, and a total of 0.82 gives 0.82.
     */
    private double getScore(MatchingJobDO mjdo) {
        return (mjdo == null
                || mjdo.getScoreDO() == null
                || mjdo.getScoreDO().getScoreDescriptionDO() == null
                || mjdo.getScoreDO().getScoreDescriptionDO().getTotalScore() == null)
                ? -1
                : mjdo.getScoreDO().getScoreDescriptionDO().getTotalScore();
    }

    /**
     * Builds one flat event map for the clicked recommendation. Any exception, for example from
     * the candidate id lookup, is caught here, so intent building continues.
     */
    private void sendRecommendationViewEvent(String actionType, int position, double score, String jobId) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        try {
            String candidateId = CandidateApp.component().auth().getCandidateId();
            map.put("Job ID", jobId);
            map.put("Recommendation Type", "Matching Jobs for Candidates");
            map.put("Action Type", actionType);
            map.put("Platform", "Candidate App");
            map.put("Stakeholder Type", "Candidate");
            map.put("Stakeholder Id", candidateId);
            map.put("Candidate ID", candidateId);
            map.put("Position", position);
            map.put("Recommendation Score", score);
            map.put("Timestamp", DateUtil.getCurrentTime(DateUtil.FORMAT_DATE_TIME));
            System.err.println("HashMap contents : \n" + map);
            Analytics.event("Recommendation View", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    private IrrelevantMatchingJob getIrrelevantMatchingJob(MatchingJobDO jobItem) {
        // Uses an empty string when no candidate id is stored.
        String candidateId = prefService.getString("candidateId", "");
        String jobId = jobItem.source.getId();
        // The recommendation id is null when the job has no score or no score description.
        String recommendationId = (jobItem.scoreDO == null || jobItem.scoreDO.getScoreDescriptionDO() == null)
                ? null
                : jobItem.scoreDO.getScoreDescriptionDO().uuid;
        return new IrrelevantMatchingJob(candidateId, jobId, recommendationId);
    }

    /**
     * Wraps the application's job source in a MatchingJobDO so the adapter can find and refresh
     * the matching card.
     */
    public void updateJob(ApplicationDO ado) {
        MatchingJobDO mjdo = new MatchingJobDO(ado.getJobSource());
        getAdapter().updateJob(mjdo);
    }

    public boolean isDataPresent() {
        // True as soon as the adapter reports any item.
        return getAdapter().getItemCount() > 0;
    }

    public void removeLoaderFromList() {
        getAdapter().removeLoader();
    }

    /**
     * Subscribe before the user scrolls; page requests made earlier are not replayed.
     */
    public rx.Observable<Boolean> getNextPageObservable() {
        return fetchNextSubject;
    }

    public rx.Observable<IrrelevantMatchingJob> getIrrelevantSubject() {
        return irrelevantSubject;
    }

    public rx.Observable<MatchingJobDO> getApplyJobSubject() {
        return applyJobSubject.doOnNext(mjdo -> Log.e("JOB", "getApplyJobSubject: " +
                mjdo));
    }

}
