/*
 * Runs the steps that follow a successful sign-in as two independent asynchronous chains. One
 * fetches the profile and copies it into shared preferences and the local database, ignoring any
 * error. The other fetches interview data, takes the latest entry and fetches its office, then
 * records the centre and slot details. That chain ends in onUserDetailsFetched, which applies for
 * a pending job or navigates on. Navigation casts context to an Activity and finishes it, and
 * jobId carries the pending job id from the request builder to the job-details screen.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.JobAlreadyAppliedException;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.NoPendingJobApplicationException;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.SlotNotBookedException;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.UserNotLoggedInException;
import com.brasator.employee.aasaanjobsemployee.db.Functionality;
import com.brasator.employee.aasaanjobsemployee.drawer.MainActivity;
import com.brasator.employee.aasaanjobsemployee.jobDetails.JobDetailsActivity;
import com.brasator.employee.aasaanjobsemployee.login.LoginLogic;
import com.brasator.employee.aasaanjobsemployee.login.LoginLogicImpl;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.JobDetailsInteractorImpl;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.OnApplyFinishListener;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobApplyRequestDO;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobApplyResponseDO;
import com.brasator.employee.aasaanjobsemployee.profile.ProfileLogic;
import com.brasator.employee.aasaanjobsemployee.profile.ProfileLogicImpl;
import com.brasator.employee.aasaanjobsemployee.profile.models.FunctionalAreas;
import com.brasator.employee.aasaanjobsemployee.profile.models.ProfileDO;
import com.brasator.employee.aasaanjobsemployee.refer.UserIdNotFoundException;
import com.brasator.employee.aasaanjobsemployee.scheduler.ScheduleActivity;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.CenterPayload;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.InterViewDO;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.InterviewPayload;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.Slot;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.SlotsDO;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.SlotsPayLoad;
import com.brasator.employee.aasaanjobsemployee.utils.ConversionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.NetworkUnAvailableException;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;

public class RegisterPresenterImpl implements RegisterPresenter {
    /**
     * Must be an Activity in practice, since each navigation path casts it to Activity and calls
     * finish on it.
     */
    protected Context context;
    /**
     * Null until getPendingJobApplyRequestDO reads the pending id; openJobdetailsActivity later
     * reads it from the apply success callback.
     */
    private String jobId;

    public RegisterPresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccessfulAuthentication() {
        // Both calls return after starting asynchronous work, so this code sets no order between
        // the profile callbacks and the slot chain.
        fetchUserDetails();
        fetchProfileInBackground();
    }

    private void fetchProfileInBackground() {
        // A fresh, empty ProfileDO is passed in as the model to populate.
        final ProfileLogic profileLogic = new ProfileLogicImpl(context, getProfileModel());
        profileLogic.populateProfile(new ViewListener<ProfileDO>() {
            @Override
            public void onSuccess(ProfileDO response) {
                // Preferences are written before the database; a failure in either is not caught
                // here.
                storeProfileInSP(response);
                storeResponseInDB(response);
            }

            @Override
            public void onError(Exception error) {
                // errors are ignored
            }
        }, false);
    }

    private void storeProfileInSP(ProfileDO response) {
        SharedPreferenceInfoUtil.addProfileObject(context, response);
        // The display name joins first and last name with one space, so "A" and "B" give "A B".
        SharedPreferenceInfoUtil.storeEmployeeNameInPref(response.getFirstName() + " " + response.getLastName());
        SharedPreferenceInfoUtil.storeMobileNumberInPref(response.getUser().getMobile());
    }

    /**
     * Writes the converted profile, then one Functionality row per functional area, tagged with
     * the user id from preferences and keyed by the area's job id.
     */
    private void storeResponseInDB(ProfileDO response) {
        App.getDaoSession().getProfileDao().insertOrReplace(ConversionUtil.convertProfileDOToProfile(response));
        for (FunctionalAreas f : response.getFunctionalAreasList()) {
            Functionality functionality = new Functionality();
            try {
                functionality.setUser_id(Long.parseLong(SharedPreferenceInfoUtil.getUserID()));
                functionality.setId(Long.valueOf(f.getJob().getId()));
                functionality.setName(f.getJob().getName());
                App.getDaoSession().getFunctionalityDao().insertOrReplace(functionality);
            } catch (UserIdNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private ProfileDO getProfileModel() {
        return new ProfileDO();
    }

    private void onUserDetailsFetched() {
        // Set before any branch, so it is recorded whichever screen is opened next.
        SharedPreferenceInfoUtil.addJustLoggedInToPref(context, true);
        if (isPendingJobApply()) {
            JobDetailsInteractorImpl interactor = new JobDetailsInteractorImpl();
            try {
                // Only onSuccess and onError navigate; the four specific error callbacks do
                // nothing, so in those cases the current screen stays open.
                interactor.applyForJob(context, getPendingJobApplyRequestDO(), new OnApplyFinishListener() {
                    @Override
                    public void onSuccess(JobApplyResponseDO jobApplyResponseDO) {
                        openJobdetailsActivity();
                    }

                    @Override
                    public void onError(Exception e) {
                        resumeMainActivity();
                    }

                    @Override
                    public void networkUnAvailableError() {

                    }

                    @Override
                    public void userNotLoggedInError() {

                    }

                    @Override
                    public void slotNotBookedError() {

                    }

                    @Override
                    public void alreadyAppliedForJob() {

                    }
                });
            } catch (NoPendingJobApplicationException e) {
                resumeMainActivity();
            } catch (UserNotLoggedInException e) {
            } catch (SlotNotBookedException e) {

                // An unbooked slot sends the user to scheduling instead of the job or main screen.
                Intent intent = new Intent(context, ScheduleActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                ((Activity) context).finish();

            } catch (JobAlreadyAppliedException e) {
                resumeMainActivity();
            } catch (NetworkUnAvailableException e) {
                // Shows the error without navigating, so the user stays on the current screen.
                ExceptionUtil.showException(context, e);
            }
        } else {
            resumeMainActivity();
        }
    }

    private void openJobdetailsActivity() {
        Intent intent = new Intent(context, JobDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The job id comes from the field set while building the apply request, so this must run
        // after getPendingJobApplyRequestDO.
        intent.putExtra("jobId", jobId);
        intent.putExtra("redirectedFromScheduledActivity", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        context.startActivity(intent);
        ((Activity) context).finish();
    }

    private void resumeMainActivity() {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    /**
     * A pending application is detected only by whether reading its id throws; the id itself is
     * discarded here.
     */
    private boolean isPendingJobApply() {
        boolean isPending = false;
        try {
            SharedPreferenceInfoUtil.getPendingJobAppliedId(context);
            isPending = true;
        } catch (NoPendingJobApplicationException e) {
            isPending = false;
        }
        return isPending;
    }

    /**
     * Starts the slot and office chain; every branch of that chain that continues reaches
     * onUserDetailsFetched.
     */
    private void fetchUserDetails() {
        fetchSlotsData();
    }

    private void fetchSlotsData() {
        LoginLogic loginLogic = new LoginLogicImpl(context);
        loginLogic.fetchSlotsData(new ViewListener<InterViewDO>() {
            @Override
            public void onSuccess(InterViewDO response) {
                fetchOfficeDetails(response);
            }

            @Override
            public void onError(Exception error) {
                // A failed slot fetch is shown, but the flow still continues so sign-in does not
                // stall.
                ExceptionUtil.showException(context, error);
                onUserDetailsFetched();
            }
        });
    }

    private void fetchOfficeDetails(InterViewDO interViewDO) {
        // With a null or empty interview list there is nothing to record, and control goes
        // straight on. With three interviews, len is 3 and index 2 is used.
        if (interViewDO != null && interViewDO.getObjects().size() != 0) {
            int len = interViewDO.getObjects().size();
            // the most recent interview is the last entry
            final InterviewPayload interviewPayload = interViewDO.getObjects().get(len - 1);
            SlotsPayLoad slotsPayLoad = interviewPayload.getSlot();
            // The new SlotsDO is used only to convert the payload into a Slot.
            final SlotsDO dummySlotsDO = new SlotsDO();
            final Slot slot = dummySlotsDO.getSlotFromPayloadItem(slotsPayLoad);
            final LoginLogic loginLogic = new LoginLogicImpl(context);
            final String officeId = interviewPayload.getSlot().getOfficeId();
            loginLogic.fetchOfficeDetails(officeId, new ViewListener<CenterPayload>() {
                @Override
                public void onSuccess(CenterPayload response) {
                    // Centre details are stored before the slot and the booked flag.
                    SharedPreferenceInfoUtil.updateCenterDetails(context, response);
                    try {
                        SharedPreferenceInfoUtil.updateSlotDetails(context, slot);
                        SharedPreferenceInfoUtil.recordBookSlot(context);
                        onUserDetailsFetched();
                    } catch (Exception e) {
                        ExceptionUtil.showException(context, e);
                    }
                }

                @Override
                public void onError(Exception error) {
                    // An office lookup failure skips storing the centre and slot but still
                    // continues the flow.
                    onUserDetailsFetched();
                }
            }, context);
        } else {
            onUserDetailsFetched();
        }
    }


    /**
     * Throws NoPendingJobApplicationException when no id is pending. Otherwise it stores the id in
     * jobId and builds the job path, so id 42 gives "/api/v1/job_posting/42/".
     */
    private JobApplyRequestDO getPendingJobApplyRequestDO()
            throws NoPendingJobApplicationException {
        JobApplyRequestDO requestDO = new JobApplyRequestDO();
        this.jobId = SharedPreferenceInfoUtil.getPendingJobAppliedId(context);
        try {
            requestDO.setPostURL(UrlConstants.getApplyForJobUrl(context));
            requestDO.setJob("/api/v1/job_posting/" + this.jobId + "/");
        } catch (UserNotLoggedInException e) {
            e.printStackTrace();
        }
        return requestDO;
    }
}
