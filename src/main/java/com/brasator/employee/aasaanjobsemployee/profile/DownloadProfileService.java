/*
 * Runs as an IntentService. Each intent first signals 0 to the caller's result receiver, then asks
 * ProfileLogicImpl for the profile. On success, the profile is written to preferences and then to
 * the DAO session before 1 is signalled. On error, 2 is signalled. The receiver is kept in a field
 * because the listener callbacks use it after onHandleIntent has started the fetch.
 */
package com.brasator.employee.aasaanjobsemployee.profile;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.db.Functionality;
import com.brasator.employee.aasaanjobsemployee.profile.models.FunctionalAreas;
import com.brasator.employee.aasaanjobsemployee.profile.models.ProfileDO;
import com.brasator.employee.aasaanjobsemployee.refer.UserIdNotFoundException;
import com.brasator.employee.aasaanjobsemployee.utils.ConversionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;

import searchJobs.DownloadResultReceiver;

/**
 * This service fetches profile (again), stores it in shared preference and the
 * local database & informs the caller's receiver of the result.
 */
public class DownloadProfileService extends IntentService {

    private final static String TAG = "DownloadService";
    /**
     * Set from each incoming intent. The listener callbacks read it, so it has to be assigned
     * before fetchProfile runs.
     */
    private DownloadResultReceiver receiver;

    public DownloadProfileService() {
        super(DownloadProfileService.class.getName());
    }

    public DownloadProfileService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // The caller must put a DownloadResultReceiver under the key "receiver". If it is missing,
        // getParcelableExtra gives null and the send below throws a NullPointerException.
        receiver = intent.getParcelableExtra("receiver");
        // 0 = running, 1 = finished, 2 = error
        receiver.send(0, Bundle.EMPTY);

        fetchProfile();

    }

    private void fetchProfile() {

        ProfileLogic logic = new ProfileLogicImpl(this, new ProfileDO());

        logic.populateProfile(new ViewListener<ProfileDO>() {

            @Override
            public void onSuccess(ProfileDO response) {
                // Preferences are written before the database. By the time 1 is sent,
                // storeResponseInDB has already called stopSelf.
                storeProfileInSP(response); // Store response in SP
                storeResponseInDB(response); // Store response in local database.

                receiver.send(1, Bundle.EMPTY);
            }

            @Override
            public void onError(Exception error) {
                error.printStackTrace();
                receiver.send(2, Bundle.EMPTY);

                // Matches the stopSelf at the end of storeResponseInDB, so both the success path
                // and the error path ask the service to stop.
                stopSelf();
            }
        }, false);
    }

    private void storeProfileInSP(ProfileDO response) {
        SharedPreferenceInfoUtil.addProfileObject(this, response);
        // First and last name are joined with one space; a null part would show up as the text
        // "null" through string concatenation.
        SharedPreferenceInfoUtil.storeEmployeeNameInPref(response.getFirstName() + " " + response.getLastName());
        SharedPreferenceInfoUtil.storeMobileNumberInPref(response.getUser().getMobile());
    }

    private void storeResponseInDB(ProfileDO response) {
        // insertOrReplace overwrites a row that has the same key, so fetching the profile again
        // replaces the stored profile rather than adding a second one.
        App.getDaoSession().getProfileDao().insertOrReplace(ConversionUtil.convertProfileDOToProfile(response));
        // Writes one Functionality row per functional area, keyed by the job id and tagged with
        // the stored user id. An empty list writes nothing.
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
        stopSelf();
    }
}
