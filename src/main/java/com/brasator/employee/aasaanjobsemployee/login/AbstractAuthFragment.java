/*
 * Base fragment that runs the steps after a successful login or registration. Both paths first
 * save the user id, employee id and credentials to preferences. Login then starts two requests:
 * the interview-slot chain, which stores centre and slot details and then routes the user through
 * replaceFragment, and the profile fetch, which saves the profile to preferences and the database
 * and downloads the photo. Registration instead asks the host to start the profile service and
 * applies for any pending job. The host listener sits in mListener, with temporaryListener and
 * then the host activity as fallbacks. Routing depends on whether a pending job application exists
 * and whether a slot is booked.
 */
package com.brasator.employee.aasaanjobsemployee.login;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.NoPendingJobApplicationException;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.UserNotLoggedInException;
import com.brasator.employee.aasaanjobsemployee.core.fragments.AbstractFragment;
import com.brasator.employee.aasaanjobsemployee.db.Functionality;
import com.brasator.employee.aasaanjobsemployee.drawer.MainActivity;
import com.brasator.employee.aasaanjobsemployee.login.models.AuthDO;
import com.brasator.employee.aasaanjobsemployee.login.models.SimpleAuth;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.JobDetailsApplyView;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.JobDetailsPresenter;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.JobDetailsPresenterImpl;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobApplyResponseDO;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobDetailsDO;
import com.brasator.employee.aasaanjobsemployee.profile.ProfileLogic;
import com.brasator.employee.aasaanjobsemployee.profile.ProfileLogicImpl;
import com.brasator.employee.aasaanjobsemployee.profile.models.FunctionalAreas;
import com.brasator.employee.aasaanjobsemployee.profile.models.ProfileDO;
import com.brasator.employee.aasaanjobsemployee.refer.UserIdNotFoundException;
import com.brasator.employee.aasaanjobsemployee.register.PostRegistrationListener;
import com.brasator.employee.aasaanjobsemployee.scheduler.SchedulerMainFragment;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.CenterPayload;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.InterViewDO;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.InterviewPayload;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.Slot;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.SlotsDO;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.SlotsPayLoad;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ConversionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.File;

import slide.models.SocialAuthResponseDO;

public class AbstractAuthFragment extends AbstractFragment implements PostLoginListener, PostRegistrationListener {
    /**
     * Passed as the request code to downloadFile for the profile picture.
     */
    private static final int PROFILE_PIC = 0;
    /**
     * Set only by the two-argument postLoginProcess; it restores mListener when that field is null
     * by the time a callback runs.
     */
    private OnFragmentInteractionListener temporaryListener;
    protected String mParam1;
    protected OnFragmentInteractionListener mListener;
    /**
     * Set in onAttach and by the entry points that take a context; it is used where getActivity()
     * may return null, such as when starting MainActivity from a detached fragment.
     */
    private Context context;

    protected void postRegistrationProcess(AuthDO response) {
        Log.e("erer", "erer");
        CommonMethodSUtil.storeUserIdInPref(response.getUserId());
        SharedPreferenceInfoUtil.storeEmployeeIdInPref(response.getEmployeeId());
        addLoginSharedPreference(response);
        // Falls back to the listener saved at login; the startProfileService call below needs a
        // listener from one of the two sources.
        if (mListener == null) {
            mListener = temporaryListener;
        }
        mListener.startProfileService();
        // Does nothing unless a pending job id is stored.
        applyForJobIfApplicable();

    }

    /**
     * Entry point for a caller that has only a listener; it also records it as temporaryListener
     * for later fallback.
     */
    public void postLoginProcess(AuthDO response, OnFragmentInteractionListener listener) {
        mListener = listener;
        temporaryListener = listener;
        postLoginProcess(response);
    }

    /**
     * Preferences are written before fetchUserDetails, so the requests it starts can read the
     * stored user id and API key.
     */
    protected void postLoginProcess(AuthDO response) {
        CommonMethodSUtil.storeUserIdInPref(response.getUserId());
        SharedPreferenceInfoUtil.storeEmployeeIdInPref(response.getEmployeeId());
        addLoginSharedPreference(response);
        fetchUserDetails();
    }


    /**
     * Unlike the two-argument variant, this does not update temporaryListener.
     */
    @Override
    public void postLoginProcess(AuthDO response, Context context, OnFragmentInteractionListener listener) {
        this.context = context;
        mListener = listener;
        postLoginProcess(response);
    }

    /**
     * Only the username and API key are copied into a SimpleAuth and persisted; nothing else from
     * the response is stored here.
     */
    protected void addLoginSharedPreference(AuthDO temporaryApiKey) {
        AuthDO ta = new AuthDO();
        SimpleAuth authDAO = new SimpleAuth();
        authDAO.setUsername(temporaryApiKey.getUsername());
        authDAO.setApiKey(temporaryApiKey.getApiKey());
        SharedPreferenceInfoUtil.addLoginSharedPreference(getActivity(), authDAO);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;

    }

    /**
     * Starts both requests one after the other, and neither waits for the other. Only the slots
     * chain triggers navigation.
     */
    private void fetchUserDetails() {
        fetchSlotsData();
        fetchProfileDataInBackground();
    }

    private void fetchProfileDataInBackground() {
        ProfileDO model = getProfileDO();
        ProfileLogic logicInstance = new ProfileLogicImpl(getActivity(), model);
        logicInstance.populateProfileInBackground(new ViewListener<ProfileDO>() {
            @Override
            public void onSuccess(ProfileDO response) {
                // On success the profile goes to preferences, then to the database, then the photo
                // download starts.
                storeResponseInPref(response);
                storeResponseInDB(response);
                downloadImage(response);

            }

            @Override
            public void onError(Exception error) {
                ExceptionUtil.showException(getActivity(), error);
            }
        });
    }

    /**
     * Downloads the profile picture, stores it locally and updates the
     * profile shown in the drawer.
     *
     * @param profile profile whose photo is downloaded.
     */
    private void downloadImage(final ProfileDO profile) {

        // A new service instance is built for each download.
        final CustomService service = new AasaanServiceImpl(getActivity(), null);
        service.downloadFile(profile.getPhoto(), PROFILE_PIC, new CustomRepoListener<File>() {
            @Override
            public void onError(Exception error) {
                // The drawer is refreshed even when the download fails; any exception from the
                // listener or the toast is printed instead of propagating.
                try {
                    if (mListener == null) {
                        mListener = temporaryListener;
                    }
                    mListener.updateProfileInDrawer();
                    Toast.makeText(getActivity(), "error", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(File response) {
                // The downloaded file is decoded into a Bitmap and stored locally before the
                // drawer update runs.
                Bitmap myBitmap = BitmapFactoryInstrumentation.decodeFile(response.getAbsolutePath());
                CommonMethodSUtil.storeFileInLocalStorage(myBitmap);
                try {
                    if (mListener == null) {
                        mListener = temporaryListener;
                    }
                    mListener.updateProfileInDrawer();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Upserts the profile, then upserts one Functionality row per functional area, keyed by that
     * area's job id and tagged with the stored user id; an empty list writes no rows.
     */
    private void storeResponseInDB(ProfileDO response) {
        App.getDaoSession().getProfileDao().insertOrReplace(ConversionUtil.convertProfileDOToProfile(response));
        for (FunctionalAreas f : response.getFunctionalAreasList()) {

            Functionality functionality = new Functionality();
            functionality.setId(Long.valueOf(f.getJob().getId()));
            // If no user id is stored, the exception is printed and the row is saved without a
            // user id. A stored id that is not numeric throws NumberFormatException, which is not
            // caught here.
            try {
                functionality.setUser_id(Long.parseLong(SharedPreferenceInfoUtil.getUserID()));
            } catch (UserIdNotFoundException e) {
                e.printStackTrace();
            }
            functionality.setName(f.getJob().getName());
            App.getDaoSession().getFunctionalityDao().insertOrReplace(functionality);
        }
    }

    private void fetchSlotsData() {
        // Captures the activity at call time so the error callback can still show a message after
        // detachment.
        final Context context = getActivity();
        LoginLogic logic = new LoginLogicImpl(context);
        logic.fetchSlotsData(new ViewListener<InterViewDO>() {
            @Override
            public void onSuccess(InterViewDO response) {
                getActivity();
                fetchOfficeDetails(response);
            }

            @Override
            public void onError(Exception error) {
                ExceptionUtil.showException(context, error);
                // Routing still happens on failure, so the login flow moves on without slot data.
                replaceFragment();
            }
        });
    }

    private void fetchOfficeDetails(InterViewDO interViewDO) {
        // With no interviews, the user is routed at once and no centre or slot details are stored.
        if (interViewDO == null || interViewDO.getObjects().size() == 0) {
            replaceFragment();
        } else {
            int len = interViewDO.getObjects().size();
            // the latest interview is the last one in the list
            final InterviewPayload interviewPayload = interViewDO.getObjects().get(len - 1);
            SlotsPayLoad slotsPayLoad = interviewPayload.getSlot();
            // The SlotsDO instance is used only to convert the payload into a Slot.
            SlotsDO dummySlotsDO = new SlotsDO();
            final Slot slot = dummySlotsDO.getSlotFromPayloadItem(slotsPayLoad);
            LoginLogic loginLogic = new LoginLogicImpl(context);
            // The centre lookup uses the office id of that interview's slot.
            String officeId = interviewPayload.getSlot().getOfficeId();
            loginLogic.fetchOfficeDetails(officeId, new ViewListener<CenterPayload>() {
                @Override
                public void onSuccess(CenterPayload response) {
                    // Centre details are saved first; slot details, the booked flag and routing
                    // follow inside the try block.
                    SharedPreferenceInfoUtil.updateCenterDetails(context, response);
                    // If storing slot details throws, the error is shown and replaceFragment is
                    // skipped.
                    try {
                        SharedPreferenceInfoUtil.updateSlotDetails(context, slot);
                        SharedPreferenceInfoUtil.recordBookSlot(context);
                        replaceFragment();
                    } catch (Exception e) {
                        ExceptionUtil.showException(context, e);

                    }
                    // The just-logged-in flag is set whether or not the slot details were stored.
                    SharedPreferenceInfoUtil.addJustLoggedInToPref(getActivity(), true);
                }

                @Override
                public void onError(Exception error) {
                    // A failed centre lookup still routes the user, without saving centre or slot
                    // data.
                    replaceFragment();
                }
            }, context);
        }
    }


    private void fetchProfile() {
        ProfileDO model = getProfileDO();
        ProfileLogic logicInstance = new ProfileLogicImpl(getActivity(), model);
        // Unlike the background fetch, success here saves only to preferences and then tries the
        // pending job application.
        logicInstance.populateProfile(new ViewListener<ProfileDO>() {
            @Override
            public void onSuccess(ProfileDO response) {
                storeResponseInPref(response);
                applyForJobIfApplicable();
            }

            @Override
            public void onError(Exception error) {
                ExceptionUtil.showException(getActivity(), error);
            }

        }, false);
    }

    private void storeResponseInPref(ProfileDO response) {
        SharedPreferenceInfoUtil.addProfileObject(getActivity(), response);
        SharedPreferenceInfoUtil.storeMobileNumberInPref(response.getUser().getMobile());
        // First and last names are joined with one space; a null part appears as the text "null".
        SharedPreferenceInfoUtil.storeEmployeeNameInPref(response.getFirstName() + " " + response.getLastName());

    }

    private ProfileDO getProfileDO() {
        // This model carries only the profile GET URL used by the profile logic.
        ProfileDO model = new ProfileDO();
        model.setGetURL(UrlConstants.getProfileURL(getActivity()));
        return model;
    }

    private void applyForJobIfApplicable() {
        try {
            // The preference helper throws NoPendingJobApplicationException when nothing is
            // pending; that exception is printed below, and nothing is applied.
            final String jobId = SharedPreferenceInfoUtil.getPendingJobAppliedId(getActivity());
            if (jobId != null) {
                JobDetailsDO jobDetailsDO = SharedPreferenceInfoUtil.getPendingJobAppliedDetails(getActivity());
                // Success goes to the job list; every other outcome, including errors and no
                // network, goes through replaceFragment.
                JobDetailsPresenter presenter = new JobDetailsPresenterImpl(getActivity(), new JobDetailsApplyView() {
                    @Override
                    public void onSuccess(JobApplyResponseDO applyResponseDO) {
                        Toast.makeText(getActivity(), "Job applied successfully", Toast.LENGTH_SHORT).show();
                        replaceWithJobListFragment();
                    }

                    @Override
                    public void onError(Exception e) {
                        ExceptionUtil.showException(getActivity(), e);
                        replaceFragment();
                    }

                    @Override
                    public void toastNetworkUnAvailableError() {
                        CommonMethodSUtil.toastNetworkUnAvailableError(getActivity());
                        replaceFragment();
                    }

                    @Override
                    public void navigateToMainActivity() {
                        replaceFragment();
                    }

                    @Override
                    public void navigateToScheduleActivity() {
                        replaceFragment();
                    }

                    @Override
                    public void alreadyAppliedForJob() {
                        replaceFragment();
                    }
                });
                // Applies using the job details saved when the application was deferred.
                presenter.applyForJob(jobId, jobDetailsDO);
            }
        } catch (NoPendingJobApplicationException e) {
            e.printStackTrace();
        }
    }

    private void replaceWithJobListFragment() {
        // Skipped when the fragment is detached, so no navigation is attempted without an
        // activity.
        if (getActivity() != null) {
            mListener.onLogin();
            mListener.replaceWithJobListFragment();
        }
    }


    private void replaceFragment() {
        // Looks up the listener in order: mListener, then temporaryListener, then the host
        // activity cast to the interface.
        if (mListener == null) {
            mListener = temporaryListener;
            if (mListener == null) {
                mListener = (OnFragmentInteractionListener) getActivity();
            }
        }

        // onLogin is called on the host before any routing branch.
        mListener.onLogin();
        // A pending application with no booked slot sends the user to the scheduler first.
        if (redirectedFromAppliedJob() && !isSlotBooked()) {
            mListener.onReplaceSchedulerFragment(new SchedulerMainFragment());
        } else if (getActivity() == null) {
            Intent intent = new Intent(context, MainActivity.class);
            if (redirectedFromAppliedJob()) {
                intent.putExtra("checkForAppliedJobs", true);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } else {
            // A pending application with a booked slot is submitted through the host, and the host
            // is told even if submission threw UserNotLoggedInException.
            if (redirectedFromAppliedJob()) {
                try {
                    mListener.applyForJob();
                } catch (UserNotLoggedInException e) {
                    ExceptionUtil.showException(context, e);
                }
                mListener.redirectedFromLoginPostJobApplicationWhenSlotIsBooked();
            } else {
                replaceWithJobListFragment();
            }

        }
    }

    private boolean isSlotBooked() {
        return SharedPreferenceInfoUtil.isSlotBooked(getActivity());
    }


    @Override
    public void onResume() {


        super.onResume();

    }

    /**
     * Returns true whenever the preference lookup does not throw, whatever id it returns; only
     * NoPendingJobApplicationException makes it false.
     */
    private boolean redirectedFromAppliedJob() {
        boolean isRedirected = true;
        try {
            SharedPreferenceInfoUtil.getPendingJobAppliedId(context);
        } catch (NoPendingJobApplicationException e) {
            e.printStackTrace();
            isRedirected = false;
        }
        return isRedirected;
    }

    @Override
    public void postRegistrationProcess(AuthDO response, Context context, OnFragmentInteractionListener listener) {
        this.context = context;
        mListener = listener;
        postRegistrationProcess(response);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);

        void alreadyLoggedIn();

        void onLogin();

        void onLogout();

        void proceedToRegistrationActivity(SocialAuthResponseDO response, String name, String emailId, int status);

        void launchForgotPasswordActivity();

        void initializeFacebookSDK(String facebookAppId);

        void replaceWithRegisterFragment();

        void setActionBar(boolean b, String s);

        void replaceWithJobListFragment();

        void onReplaceSchedulerFragment(SchedulerMainFragment schedulerMainFragment);

        void redirectedFromLoginPostJobApplicationWhenSlotIsBooked();

        void startProfileService();

        /**
         * May throw UserNotLoggedInException; replaceFragment shows that error and continues.
         */
        void applyForJob() throws UserNotLoggedInException;

        /**
         * Called after the photo download on both success and failure.
         */
        void updateProfileInDrawer();
    }

    /**
     * Acts only when preferences report a logged-in user, and uses mListener without the
     * fallbacks.
     */
    protected void redirectIfLoggedIn() {
        if (SharedPreferenceInfoUtil.isLoggedIn(getActivity())) {
            mListener.alreadyLoggedIn();
        }
    }

}
