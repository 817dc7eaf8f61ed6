/*
 * Drives the job details screen. Each fetch shows loading on the view, hands a subscriber to the
 * use case, binds the result or shows an error, and sends a "Job View" analytics event with the
 * click source in both cases. The presenter also applies to a job, loads similar jobs and checks
 * for slots. It exposes referral streams that adapt the use case's RxJava 1 Observables to RxJava
 * 2, and limits referral tracking to once per 24 hours using a date kept in shared preferences.
 */
package com.brasator.candidate.ui.jobs.presenters;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.analytics.GA_Util;
import com.brasator.candidate.base.presenters.CandidateCustomSubscriber;
import com.brasator.candidate.data.exceptions.LoginException;
import com.brasator.candidate.data.exceptions.UserNotVerifiedException;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.models.ShortApplication;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTAPresenter;
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.home.models.JobSourceDO;
import com.brasator.candidate.ui.jobs.ApplyEventHelper;
import com.brasator.candidate.ui.jobs.models.SimilarJobsDO;
import com.brasator.candidate.ui.jobs.views.activities.JobDetailsView;
import com.brasator.candidate.utils.AnalyticsUtil;
import com.brasator.candidate.utils.DateUtil;
import com.brasator.candidate.utils.DateUtils;
import com.brasator.candidate.utils.StringUtils;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class JobDetailsPresenter extends ApplicationCTAPresenter<JobDetailsView, JobDetailsUseCase> {
    private static String PAGE_LABEL = "Job Details";
    /**
     * Set by the screen before fetching and sent as "Source" in every job view event; stays "NA"
     * if never set.
     */
    public String jobDetailClickSource = "NA";
    /**
     * Written only when auto-login details load successfully; otherwise it stays false.
     */
    private boolean isAutoLoginSuccess = false;

    @Inject
    public JobDetailsPresenter(JobDetailsView view, JobDetailsUseCase jduc) {
        super(view, jduc);
    }

    public void fetchJobDetails(final String jobId) {
        view.showLoading();
        useCase.fetchJobDetails(jobId, new CandidateCustomSubscriber<JobDetailsData>() {
            @Override
            protected void onCustomNext(JobDetailsData jobDetailsData) {
                view.hideLoading();
                view.showJDView();
                view.bind(jobDetailsData);
                sendJobViewEvent(jobId, jobDetailsData, jobDetailClickSource);
            }

            @Override
            protected void onProblem(Throwable e) {
                view.hideLoading();
                view.showError();
                // A view event is still sent on failure, with null data and only the job id filled
                // in.
                sendJobViewEvent(jobId, null, jobDetailClickSource);
            }
        });
    }

    private void sendJobViewEvent(String jobId, JobDetailsData jobDetailsData, String jobDetailClickSource) {
        HashMap eventMap = AnalyticsUtil.applicationJobMap(jobDetailsData, jobId);
        // The function area is read before the fixed keys are added, then passed to the Google
        // Analytics page-load event.
        String jobFA = (String) eventMap.get("Job FA");
        // These keys overwrite any entries AnalyticsUtil placed under the same names.
        eventMap.put("Source", jobDetailClickSource);
        eventMap.put("Page", "Job Details Page");
        eventMap.put("Job ID", jobId);

        Analytics.event("Job View", eventMap);

        sendGAEvent(jobFA);
        Analytics.updateIfUserInterestedInLogisticsJob(jobDetailsData);
    }

    private void sendGAEvent(String jobFA) {
        GA_Util.INSTANCE.pageLoadEvent(PAGE_LABEL, jobFA);
    }

    public void fetchSimilarJobs(String jobId) {
        useCase.fetchSimilarJobs(jobId, new CandidateCustomSubscriber<SimilarJobsDO>() {
            @Override
            protected void onCustomNext(SimilarJobsDO similarJobs) {
                // The lazy-load placeholder is removed on success and on failure alike.
                view.removeLazyLoadView();
                List<JobDetailsData> jobDetailsData = similarJobs.getJobDetailsData();
                // A null or empty list hides the section instead of showing an empty one.
                if (jobDetailsData == null || jobDetailsData.size() == 0) {
                    view.hideSimilarJobsView();
                    return;
                }

                view.showSimilarJobsView();
                view.bindSimilarJobs(similarJobs);
            }

            @Override
            protected void onProblem(Throwable e) {
                view.removeLazyLoadView();
                // On failure, similar jobs already shown stay visible and only their loader goes;
                // otherwise the whole section is hidden.
                if(view.isSimilarJobsPresent()) {
                    view.removeLoaderFromSimilarJobs();
                } else {
                    view.hideSimilarJobsView();
                }
            }
        });
    }

    /**
     * Same flow as fetchJobDetails(String), but passes errorDetails on to the use case.
     */
    public void fetchJobDetails(final String jobId, String errorDetails) {
        view.showLoading();
        useCase.fetchJobDetails(jobId, errorDetails, new CandidateCustomSubscriber<JobDetailsData>() {
            @Override
            protected void onCustomNext(JobDetailsData jobDetailsData) {
                view.hideLoading();
                view.showJDView();
                view.bind(jobDetailsData);
                sendJobViewEvent(jobId, jobDetailsData, jobDetailClickSource);
            }

            @Override
            protected void onProblem(Throwable e) {
                view.hideLoading();
                view.showError();
                sendJobViewEvent(jobId, null, jobDetailClickSource);
            }
        });
    }

    public void fetchJobDetailsAutoLogin(AutoLoginInternalDO autoLoginObject, final String jobId) {
        view.showLoading();
        useCase.fetchJobDetailsAutoLogin(autoLoginObject, jobId, new CandidateCustomSubscriber<JobDetailsData>() {
            @Override
            protected void onCustomNext(JobDetailsData jobDetailsData) {
                view.hideLoading();
                view.showJDView();
                view.bind(jobDetailsData);
                // Read from the use case only after the details load, so isAutoLoginSuccess
                // reflects this attempt.
                isAutoLoginSuccess = useCase.isAutoLogin();
                sendJobViewEvent(jobId, jobDetailsData, jobDetailClickSource);
            }

            @Override
            protected void onProblem(Throwable e) {
                view.hideLoading();
                view.showError();
                sendJobViewEvent(jobId, null, jobDetailClickSource);
            }
        });
    }

    public void apply(final String jobId) {
        view.showDialogLoading();
        useCase.apply(jobId, new CandidateCustomSubscriber<ApplicationsData>() {
            @Override
            protected void onCustomNext(ApplicationsData data) {
                view.hideDialogLoading();
                view.showMessage(R.string.job_application_success_msg);
                ApplyEventHelper.sendApplyEvent("Job Details Page", data);
                view.updateApplication(data);
            }

            @Override
            protected void onProblem(Throwable e) {
                view.hideDialogLoading();
                // A login error sends the user to log in and sends no apply event; other errors
                // send the apply event with just the job id.
                if (e instanceof LoginException) {
                    view.login();
                } else if (e instanceof UserNotVerifiedException) {
                    view.showError(R.string.mobile_not_verified);
                    ApplyEventHelper.sendApplyEvent("Job Details Page", jobId);
                } else {
                    view.showError(R.string.something_went_wrong);
                    ApplyEventHelper.sendApplyEvent("Job Details Page", jobId);
                }
            }
        });
    }

    public void fetchNext() {
        useCase.fetchNextPage();
    }

    public void setJobDetailClickSource(String jobDetailClickSource) {
        this.jobDetailClickSource = jobDetailClickSource;
    }

    public boolean isAutoLoginSuccess() {
        return isAutoLoginSuccess;
    }

    public Observable<Boolean> checkForSlots(ShortApplication application) {
        String jobId = application.getJobId();
        String applicationId = application.getId();
        return useCase.checkForSlots(jobId, applicationId);
    }

    /**
     * Adds the job-details and job-listing share counts into one total; for example, 2 and 3 give
     * 5.
     */
    public Observable<Integer> getReferralCount() {
        return RxJavaInterop.toV2Observable(useCase.getReferralCount())
                .map(rsdo -> rsdo.jobDetailsCount.intValue() + rsdo.jobListingCount.intValue());
    }

    public Observable<Object> trackReferral() {
        // The POST is made first, then isReferralAllowed checks the stored date; cacheShareFlag
        // runs only for results that pass, and results that fail are dropped.
        return RxJavaInterop.toV2Observable(useCase.trackReferral())
                .filter(this::isReferralAllowed)
                .map(this::cacheShareFlag);
    }

    public Object cacheShareFlag(Object o) {
        // The stored time is set to midnight of today, so the next 24-hour check counts from the
        // start of the referral day, not from the exact moment.
        CandidateApp.component().getSharedPrefService()
                .storeValue("referral_date", DateUtil.getCurrentTime("yyyy-MM-dd'T'00:00:00"));
        System.err.println("\nReferred :" + DateUtil.getCurrentTime(DateUtil.DATE_DAY_FORMAT));
        return o;
    }

    // A referral is allowed when none is stored or the last one is at least 24 hours old
    public boolean isReferralAllowed(Object object) {
        System.err.println("Check if referral is allowed for user : " + object);
        // An empty string is the default when no referral date has been stored yet.
        String datetime = CandidateApp.component().getSharedPrefService().getString("referral_date", "");

        if(StringUtils.isEmpty(datetime)) {
            System.err.println("Timestamp is missing, must be eligible");
            return true;
        }

        long timeDifferenceInHours = DateUtils.timeDifferenceInHours(datetime, DateUtils.getNow());
        System.err.printf("\nLast referred '%d' hours ago.%n", timeDifferenceInHours);

        // With the stamp at midnight, a referral made on one day is allowed again from midnight of
        // the next day, when the difference reaches 24.
        return timeDifferenceInHours >= 24;
    }

    /**
     * Binds without loading or error states; on failure it still sends a view event, built from a
     * JobDO made from the source object the caller already holds.
     */
    public void fetchApplicationDetails(final String jobId, final JobSourceDO sourceDO) {
        useCase.fetchApplicationDetails(jobId, new CandidateCustomSubscriber<JobDetailsData>() {
            @Override
            protected void onCustomNext(JobDetailsData jobDetailsData) {
                view.bind(jobDetailsData);
                sendJobViewEvent(jobId, jobDetailsData, jobDetailClickSource);
            }

            @Override
            protected void onProblem(Throwable e) {
                JobDO jobObject = new JobDO(sourceDO);
                sendJobViewEvent(jobId, jobObject, jobDetailClickSource);
            }
        });
    }
}
