/*
 * Sits between the job screens and JobDetailsInteractorImpl. It builds request objects from a job
 * id, calls the interactor, and turns both thrown precondition exceptions and listener callbacks
 * into view calls. The presenter is itself the apply listener, while fetching uses an anonymous
 * listener. Each apply sets the jobDetailsDO field first. The error handlers then save it as a
 * pending job, and the success path records it in the local history.
 */
package com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.JobAlreadyAppliedException;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.SlotNotBookedException;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.UserNotLoggedInException;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobApplyRequestDO;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobApplyResponseDO;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobDetailsDO;
import com.brasator.employee.aasaanjobsemployee.utils.ConversionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.NetworkUnAvailableException;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;

public class JobDetailsPresenterImpl implements JobDetailsPresenter, OnApplyFinishListener {

    Context context;
    /**
     * Only one of these two view fields is set, depending on which constructor ran. Apply paths
     * use jobDetailsView and fetch uses jobDetailsDataView, so an instance must only be used for
     * the flow its constructor matches.
     */
    JobDetailsApplyView jobDetailsView;
    JobDetailsDataView jobDetailsDataView;
    JobDetailsInteractor jobDetailsInteractor;
    private JobDetailsDO jobDetailsDO;

    public JobDetailsPresenterImpl(Context context, JobDetailsApplyView jobDetailsView) {
        this.context = context;
        this.jobDetailsView = jobDetailsView;
        jobDetailsInteractor = new JobDetailsInteractorImpl();
    }

    public JobDetailsPresenterImpl(Context context, JobDetailsDataView jobDetailsDataView) {
        this.context = context;
        this.jobDetailsDataView = jobDetailsDataView;
        jobDetailsInteractor = new JobDetailsInteractorImpl();
    }

    @Override
    public void applyForJob(String jobId, JobDetailsDO responseDO) {
        // Stored first because the catch handlers below run synchronously and read jobDetailsDO,
        // as does onSuccess later.
        setJobDetailsDO(responseDO);
        JobApplyRequestDO requestDO = getJobApplyRequestDO(jobId);
        try {
            jobDetailsInteractor.applyForJob(context, requestDO, this);
        } catch (UserNotLoggedInException e) {
            e.printStackTrace();
            userNotLoggedInError();
        } catch (SlotNotBookedException e) {
            e.printStackTrace();
            slotNotBookedError();
        } catch (JobAlreadyAppliedException e) {
            e.printStackTrace();
            alreadyAppliedForJob();
        } catch (NetworkUnAvailableException e) {
            e.printStackTrace();
            networkUnAvailableError();
        }
    }

    /**
     * The job path ends in the id plus a slash so the interactor can recover the id as the last
     * segment; for example, jobId 42 gives "/api/v1/job_posting/42/".
     */
    private JobApplyRequestDO getJobApplyRequestDO(String jobId) {

        JobApplyRequestDO requestDO = new JobApplyRequestDO();
        try {
            requestDO.setPostURL(UrlConstants.getApplyForJobUrl(context));
            requestDO.setJob("/api/v1/job_posting/" + jobId + "/");
        } catch (UserNotLoggedInException e) {
            e.printStackTrace();
        }
        return requestDO;
    }


    private JobDetailsDO getJobDetailsDO(String jobId) {
        JobDetailsDO jobDetailsDO = new JobDetailsDO();
        jobDetailsDO.setGetURL(UrlConstants.getJobPostingUrl(jobId));
        return jobDetailsDO;
    }

    @Override
    public void fetchJobDetails(String jobId) {
        JobDetailsDO jobDetailsDO = getJobDetailsDO(jobId);

        try {
            // Fetch results and errors go straight to the data view; nothing is cached here.
            jobDetailsInteractor.fetchJobDetails(context, jobDetailsDO, new OnFetchFinishListener() {
                @Override
                public void onSuccess(JobDetailsDO jobDetailsDO) {
                    jobDetailsDataView.onSuccess(jobDetailsDO);
                }

                @Override
                public void onError(Exception e) {
                    jobDetailsDataView.onError(e);
                }

                @Override
                public void networkUnAvailableError() {
                    jobDetailsDataView.toastNetworkUnAvailableError();
                }
            });
        } catch (NetworkUnAvailableException e) {
            e.printStackTrace();
            jobDetailsDataView.toastNetworkUnAvailableError();
        }

    }


    @Override
    public void onSuccess(JobApplyResponseDO responseDO) {
        // The history row is written before the view is told, so an immediate re-apply finds that
        // row and is refused as already applied.
        removePendingApplyJobFromSP(); //Removing pending Apply Job After successful Apply
        storeResponseInDB();
        jobDetailsView.onSuccess(responseDO);
    }

    private void storeResponseInDB() {
        // Skipped when applyForJob was given a null JobDetailsDO, so no history row is written in
        // that case.
        if (jobDetailsDO != null) {
            App.getDaoSession().getAppliedHistoryDao().insertOrReplace(
                    ConversionUtil.convertToAppliedHistory(jobDetailsDO)
            );
        }
    }

    private void removePendingApplyJobFromSP() {
        SharedPreferenceInfoUtil.removePendingApplyJobFromSP(context);
    }

    @Override
    public void onError(Exception e) {
        jobDetailsView.onError(e);
    }

    @Override
    public void slotNotBookedError() {
        // The job is saved as pending in shared preferences before navigating; onSuccess clears it
        // after a later successful apply.
        SharedPreferenceInfoUtil.addPendingJobApplyId(context, jobDetailsDO.getJobId());
        SharedPreferenceInfoUtil.addPendingJobObject(context, jobDetailsDO);
        jobDetailsView.navigateToScheduleActivity();
    }

    @Override
    public void userNotLoggedInError() {
        SharedPreferenceInfoUtil.addPendingJobApplyId(context, jobDetailsDO.getJobId());
        SharedPreferenceInfoUtil.addPendingJobObject(context, jobDetailsDO);
        jobDetailsView.navigateToMainActivity();
    }

    @Override
    public void alreadyAppliedForJob() {
        jobDetailsView.alreadyAppliedForJob();
    }

    @Override
    public void networkUnAvailableError() {
        jobDetailsView.toastNetworkUnAvailableError();
    }

    /**
     * Public so a caller can set the job without applying; each applyForJob call overwrites it.
     */
    public void setJobDetailsDO(JobDetailsDO jobDetailsDO) {
        this.jobDetailsDO = jobDetailsDO;
    }
}
