/*
 * Shows the settings screen from an XML preference resource and wires three actions: switching
 * language, opening the about page and logging out. A language change updates the Accept-Language
 * header and the app locale, then restarts MainActivity in a fresh task. Logout asks for
 * confirmation, resets Intercom and sends a logout request with the registration id. On success or
 * error it wipes local preferences, database tables and profile photos but keeps the registration
 * and device ids. The registrationId and deviceId fields carry those two ids from the click
 * handler to posLogoutProcess.
 */
package com.brasator.employee.aasaanjobsemployee.settings;

import brasator.com.aasaan_http_core.repositories.CustomHeaders;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasator.employee.aasaanjobsemployee.AboutUsActivity;
import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.core.utils.DialogueUtils;
import com.brasator.employee.aasaanjobsemployee.db.AppliedHistory;
import com.brasator.employee.aasaanjobsemployee.db.Job;
import com.brasator.employee.aasaanjobsemployee.db.Profile;
import com.brasator.employee.aasaanjobsemployee.db.RecommendedJobs;
import com.brasator.employee.aasaanjobsemployee.drawer.DeRegistrationTaskImpl;
import com.brasator.employee.aasaanjobsemployee.drawer.MainActivity;
import com.brasator.employee.aasaanjobsemployee.drawer.models.LogoutDO;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.RegistrationIdNotFoundException;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;

import io.intercom.android.sdk.Intercom;

import java.io.File;
import java.util.Locale;

public class SettingsFragment extends PreferenceFragment {
    /**
     * Key of the ListPreference whose selected value is used as the language of a new Locale.
     */
    public static final String LANGUAGE_PREFERENCE = "language_preference";
    private SharedPreferences preferences;
    private String registrationId = null;
    private String deviceId = null;
    private SharedPreferences sharedPreferences;
    /**
     * Both photo paths are relative to the external storage root and are deleted on logout.
     */
    private static final String TEMP_PROFILE_PIC_LOCATION = "BrasaTor/Profile photos/temp_profile_pic.jpg";
    private static final String PROFILE_PIC_LOCATION = "BrasaTor/Profile photos/profile_pic.jpg";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findPreference lookups, since the preferences exist only after this
        // resource is inflated.
        addPreferencesFromResource(R.xml.fragment_settings_pref);

        setupAboutUsBtn();
        setupLogoutBtn();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        ListPreference choiceRecovery = (ListPreference) findPreference(LANGUAGE_PREFERENCE);

        choiceRecovery.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Updating the shared header map makes later HTTP requests ask for the newly
                // chosen language; the value is the entry value string of the list.
                CustomHeaders.getHeaders().put("Accept-Language",(String)newValue);
                changeLanguage((String)newValue);
                // Returning true lets the preference store the new value.
                return true;
            }
        });
    }

    /**
     * Sets the chosen language as both the JVM default Locale and the resources configuration,
     * then restarts the main screen so views are rebuilt with strings for that locale.
     */
    private void changeLanguage(String languageToLoad) {

        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        goToMainActivity();
    }

    private void goToMainActivity() {

        getActivity().finish();
        Intent i = new Intent(getActivity(),MainActivity.class);
        // NEW_TASK together with CLEAR_TASK drops the whole back stack, so Back cannot reach an
        // activity showing the old language or the logged-out user's data.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }


    private void setupLogoutBtn() {
        Preference logoutButton = getPreferenceManager().findPreference("key_logout");

        if (logoutButton != null) {
            logoutButton.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference arg0) {
                    DialogueUtils.createDecisionDialogue(getActivity(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                                    // Intercom failures are only printed, so the rest of logout
                                    // still runs.
                                    try {
                                        Intercom.client().reset();
                                        Intercom.client().registerUnidentifiedUser();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        // Both ids are saved into fields before posLogoutProcess
                                        // clears preferences so they can be written back
                                        // afterwards; if no registration id is stored, the field
                                        // keeps its earlier value, null at first.
                                        registrationId = SharedPreferenceInfoUtil.getRegistrationIdFromPref(getActivity());
                                    } catch (RegistrationIdNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    deviceId = SharedPreferenceInfoUtil.getDeviceId();
                                    LogoutDO logoutDO = getLogOutDO();
                                    // Success and error both run posLogoutProcess, so local data
                                    // is wiped even when the logout request fails.
                                    new DeRegistrationTaskImpl(getActivity(), logoutDO, new ViewListener<LogoutDO>() {
                                        @Override
                                        public void onSuccess(LogoutDO object) {
                                            posLogoutProcess();

                                        }

                                        @Override
                                        public void onError(Exception error) {
                                            posLogoutProcess();

                                        }
                                    });



                        }
                    }, getString(R.string.logout_dialogoue_title),getString(R.string.logout_dialogoue_message));
                    // True marks the click as handled; logout itself starts only when the dialog
                    // calls its listener.
                    return true;
                }
            });
        }
    }

    private void setupAboutUsBtn() {
        Preference aboutUsButton = getPreferenceManager().findPreference("key_about_us");
        if (aboutUsButton != null) {
            aboutUsButton.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                public boolean onPreferenceClick(Preference arg0) {
                    Log.v("SettingsActivity", "About us");
                    Intent intent = new Intent(getActivity(), AboutUsActivity.class);
                    startActivity(intent);
                    return true;
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater,container,savedInstanceState);
        v.setBackgroundColor(getResources().getColor(android.R.color.white));
        return v;
    }
    /**
     * Builds the logout request for the logout URL; if no registration id is stored, the error is
     * logged and the request is sent without one.
     */
    private LogoutDO getLogOutDO() {
        LogoutDO logoutDO = new LogoutDO();
        logoutDO.setPostURL(UrlConstants.getLogOutUrl());
        try {
            logoutDO.setRegistrationId(SharedPreferenceInfoUtil.getRegistrationIdFromPref(getActivity()));
        } catch (RegistrationIdNotFoundException e) {
            ExceptionUtil.logError(e);
        }
        return logoutDO;
    }


    /**
     * Stored preferences, the four database tables and the profile photos are removed before
     * MainActivity restarts. The registration and device ids captured at click time are then
     * stored again, so the device keeps them after logout.
     */
    private void posLogoutProcess() {
        SharedPreferenceInfoUtil.clearSharedPreferences(getActivity());
        App.getDaoSession().deleteAll(AppliedHistory.class);
        App.getDaoSession().deleteAll(Job.class);
        App.getDaoSession().deleteAll(Profile.class);
        App.getDaoSession().deleteAll(RecommendedJobs.class);
        removePhotoFromLocalStorage();
        goToMainActivity();
        SharedPreferenceInfoUtil.storeRegistrationIdInPref(registrationId, getActivity());
        SharedPreferenceInfoUtil.storeDeviceIdinPref(getActivity().getApplicationContext(), deviceId);
        // Clears the default shared preferences, which also back this settings screen, including
        // the language choice.
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().clear().commit();
    }

    /**
     * Deletes the temporary and the saved profile picture where each exists; the result of delete
     * is not checked.
     */
    private void removePhotoFromLocalStorage() {
        File tempPhoto = new File(Environment.getExternalStorageDirectory().getPath(), TEMP_PROFILE_PIC_LOCATION);
        if (tempPhoto.exists()) {
            tempPhoto.delete();
        }
        File photo = new File(Environment.getExternalStorageDirectory().getPath(), PROFILE_PIC_LOCATION);
        if (photo.exists()) {
            photo.delete();
        }
    }
}
