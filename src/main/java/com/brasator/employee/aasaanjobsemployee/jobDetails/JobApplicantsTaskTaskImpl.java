/*
 * Applies the signed-in user to a job posting and replays a job application that was saved as
 * pending. applyForJob runs three guards in order: login, a booked slot, and no existing
 * AppliedHistory row for the model's id. Each guard raises its own exception, and only when all
 * pass does it hand off to applyForJobFinally. That method sets the post URL on the shared model
 * and sends a JSON body naming the posting through AasaanServiceImpl. On success it shows a toast,
 * clears the pending job id from shared preferences and forwards the response to the caller's
 * listener. applyForJobIfApplicable reads the pending id and replays the same path with listeners
 * that ignore the outcome.
 */
package com.brasator.employee.aasaanjobsemployee.jobDetails;

import brasator.com.aasaan_http_core.business.AbstractLogic;
import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;
import android.widget.Toast;

import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.JobAlreadyAppliedException;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.NoPendingJobApplicationException;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.SlotNotBookedException;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.UserNotLoggedInException;
import com.brasator.employee.aasaanjobsemployee.db.AppliedHistory;
import com.brasator.employee.aasaanjobsemployee.jobDetails.models.JobDetailsDO;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.JobExpect;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.JobOffer;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor's model is the one checked against the applied history and given the post URL,
 * while applyForJob's id argument names the posting in the request body; the only caller in this
 * file passes the model's own id.
 */
public class JobApplicantsTaskTaskImpl extends AbstractLogic<JobDetailsDO> implements JobApplicantsTask {

    public JobApplicantsTaskTaskImpl(Context context, JobDetailsDO model) {
        super(context, model);
    }

    @Override
    public void applyForJob(String id, ViewListener<JobDetailsDO> viewListener) throws UserNotLoggedInException, SlotNotBookedException, JobAlreadyAppliedException {
        // The guards run in this order, so a logged-out user gets UserNotLoggedInException even
        // when the slot is missing or the job was already applied.
        if(!SharedPreferenceInfoUtil.isLoggedIn(context))
            throw new UserNotLoggedInException();
        if(!SharedPreferenceInfoUtil.isSlotBooked(context))
            throw new SlotNotBookedException();
        if(alreadyAppliedForJob(model))
            throw new JobAlreadyAppliedException();
        applyForJobFinally(id, viewListener);
    }

    private boolean alreadyAppliedForJob(JobDetailsDO model) {
        // Check if the applied history is present for this job
        AppliedHistory appliedHistory = App.getDaoSession().getAppliedHistoryDao().load(Long.valueOf(model.getId()));
        return appliedHistory != null;
    }

    @Override
    public void applyForJobFinally(String id, final ViewListener<JobDetailsDO> viewListener) throws UserNotLoggedInException {
        // The auth query string from shared preferences is appended to the applicant endpoint; the
        // declared UserNotLoggedInException passes straight up to the caller of applyForJob.
        String url = "https://api.jobboard.example/api/v1/applicant/?" + SharedPreferenceInfoUtil.getAuthUrl(context);

        // Setting post url
        model.setPostURL(url);

        // apply for job
        CustomService service = new AasaanServiceImpl(context,model);

        // The body refers to the posting by its API resource path, so id must be the bare posting
        // id, e.g. 42 becomes /api/v1/job_posting/42/; a JSONException is reported through
        // ExceptionUtil.
        JSONObject requestObject = new JSONObject();
        try{
            requestObject.put("job", "/api/v1/job_posting/"+ id +"/");
        } catch (JSONException e) {
            ExceptionUtil.showException(context, e);
        }

        service.add(JobDetailsDO.class, requestObject, new CustomRepoListener<JobDetailsDO>() {
            @Override
            public void onSuccess(JobDetailsDO response) {
                Toast.makeText(context, R.string.job_applied_successfully, Toast.LENGTH_LONG).show();
                // Clearing the pending id only on success means applyForJobIfApplicable will not
                // replay a job that went through, while a failed request leaves it stored.
                removePendingApplyJobFromSP();

                storeInDB(model);

                viewListener.onSuccess(response);
            }

            @Override
            public void onError(Exception error) {
                // Errors reach the view listener unchanged, with no toast and no preference
                // change.
                viewListener.onError(error);
            }
        }, true);
    }

    private void storeInDB(JobDetailsDO response) {

    }

    private List<JobOffer> getJobOfferList(JobDetailsDO response) {
        JobOffer jobOffer = new JobOffer();
        jobOffer.setMin_salary(response.getJob_offer().get(0).getMin_salary());
        jobOffer.setMax_salary(response.getJob_offer().get(0).getMax_salary());
        jobOffer.setStart_time(response.getJob_offer().get(0).getStart_time());
        jobOffer.setEnd_time(response.getJob_offer().get(0).getEnd_time());

        List<JobOffer> jobOfferList = new ArrayList<>();
        jobOfferList.add(jobOffer);
        return jobOfferList;
    }

    private List<JobExpect> getJobExpectList(JobDetailsDO response) {
        JobExpect jobExpect = new JobExpect();
        jobExpect.setMax_experience(response.getJob_expect().get(0).getMax_experience());
        jobExpect.setMin_experience(response.getJob_expect().get(0).getMin_experience());

        List<JobExpect> jobExpectList = new ArrayList<>();
        jobExpectList.add(jobExpect);
        return jobExpectList;
    }

    private void removePendingApplyJobFromSP() {
        SharedPreferenceInfoUtil.removePendingApplyJobFromSP(context);
    }

    @Override
    public void applyForJobIfApplicable() {
        try {
            // When nothing is pending, the NoPendingJobApplicationException caught below ends the
            // method before any request is made.
            String id = SharedPreferenceInfoUtil.getPendingJobAppliedId(context);
            JobDetailsDO jobDetailsDO = new JobDetailsDO(id);

            // A fresh instance is built around the pending job's model, so the duplicate check and
            // post URL apply to that job rather than to this instance's model.
            JobApplicantsTask jobApplicantsTask = new JobApplicantsTaskTaskImpl(context, jobDetailsDO);
            jobApplicantsTask.applyForJob(jobDetailsDO.getId(), new ViewListener<JobDetailsDO>() {
                @Override
                public void onSuccess(JobDetailsDO response) {
                    // Response is not handled for a pending application
                }

                @Override
                public void onError(Exception error) {
                    // Error is not handled for a pending application
                }
            });
        } catch (NoPendingJobApplicationException e) {
            // A missing pending id, missing slot or logged-out user only prints a stack trace, and
            // the pending id stays stored for a later call.
            e.printStackTrace();
        } catch (SlotNotBookedException e) {
            e.printStackTrace();
        } catch (UserNotLoggedInException e) {
            e.printStackTrace();
        } catch (JobAlreadyAppliedException e) {
            // Already applied, nothing to do
        }

    }
}
