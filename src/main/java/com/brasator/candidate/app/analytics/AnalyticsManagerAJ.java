/*
 * Implements AnalyticsServiceAJ on top of the CleverTap SDK. Events get device, app and user
 * defaults added before they are pushed, and profile attributes build up in a static
 * AnalyticsUserProfile before they are sent. The constructor stores device details and the
 * shared-preference service in static fields, which addDefaults, mobile and email read later.
 * createOrUpdate is the entry point for profile data. Most SDK calls are wrapped so that failures
 * are printed rather than thrown.
 */
package com.brasator.candidate.app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.utils.DeviceUtils;
import com.brasator.candidate.utils.StringUtils;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.PushType;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

import timber.log.Timber;

@Singleton
public class AnalyticsManagerAJ implements AnalyticsServiceAJ {

    private static final String TAG = "Analytix";

    /**
     * Static, so the built-up profile outlives any single instance. The constructor replaces it
     * only when it is null or empty.
     */
    private static AnalyticsUserProfile userProfile;
    private static String ANDROID_VERSION;
    private static String USER_DEVICE_MODEL;
    private static String MANUFACTURER;
    private static SharedPrefService pref;

    private final CleverTapAPI cleverTapService;
    private final LogUtil logger;

    @Inject
    public AnalyticsManagerAJ(CleverTapAPI api) {
        logger = new LogUtil(TAG);
        this.cleverTapService = api;
        // These settings are applied to the injected SDK instance once per construction, before
        // any event or profile call.
        this.cleverTapService.enablePersonalization();
        this.cleverTapService.enableDeviceNetworkInfoReporting(true);

        pref = CandidateApp.component().getSharedPrefService();

        ANDROID_VERSION = DeviceUtils.getOSVersion();
        USER_DEVICE_MODEL = DeviceUtils.getDeviceModel();
        MANUFACTURER = DeviceUtils.getManufacturer();

        if (userProfile == null || userProfile.getProfileMap() == null || userProfile.getProfileMap().isEmpty()) {
            userProfile = new AnalyticsUserProfile();
        }
    }

    @Override
    public void sendCampaignData(String source, String medium, String campaign) {
        try {
            cleverTapService.pushInstallReferrer(source, medium, campaign);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateProfile(HashMap<String, Object> properties) {
        try {
            // mergeProfileMap swaps in a map holding the new values, so the whole profile is
            // pushed, not just the changed keys.
            userProfile.mergeProfileMap(properties);
            LogUtil.profile(userProfile.getProfileMap());
            LogUtil.log(cleverTapService.getCleverTapID());
            cleverTapService.pushProfile(userProfile.getProfileMap());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void createProfile(HashMap<String, Object> properties) {
        try {
            // Starts from an empty profile, so attributes merged earlier while logged out are not
            // carried over. The identity comes from the Candidate_ID key and is null if properties
            // lacks it.
            userProfile = new AnalyticsUserProfile();
            userProfile.setProfileMap(properties);
            String identity = userProfile.getProfileCandidateId();
            userProfile.setProfileID(identity);
            HashMap<String, Object> mergedProfileData = userProfile.getProfileMap();
            LogUtil.profile(mergedProfileData);
            cleverTapService.onUserLogin(mergedProfileData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void createOrUpdate(HashMap<String, Object> properties) {
        // There are three cases. With a stored Candidate_ID, it merges and pushes. Without one but
        // logged in, it creates a profile through onUserLogin. When logged out, it only merges and
        // pushes, and a later call after login creates the profile.
        if (userProfile == null) {
            userProfile = new AnalyticsUserProfile();
        }

        HashMap<String, Object> profileMap = userProfile.getProfileMap();
        if (profileMap != null && profileMap.containsKey(AnalyticsUserProfile.profileCandidateId)) {
            Timber.d("CleverTap Profile exists. Sending Update to the same.");
            Timber.d("CleverTap Profile ID:" + profileMap.get(AnalyticsUserProfile.profileCandidateId));
            updateProfile(properties);
        } else if (CandidateApp.isLoggedIn()) {
            Timber.d("CleverTap Profile does not exist. Creating new profile.");
            createProfile(properties);
        } else {
            Timber.d("CleverTap Profile does not exist but is logged out. Will create once user is logged in.");
            updateProfile(properties);
        }
    }

    @Override
    public void clearLocalProfile() {
        // Only the local map is emptied; nothing is removed on the CleverTap side.
        if (userProfile == null) {
            userProfile = new AnalyticsUserProfile();
        } else {
            userProfile.getProfileMap().clear();
        }
    }

    @Override
    public void removeProfileKey(String key) {
        // Removes the key both locally and in CleverTap, unlike clearLocalProfile.
        userProfile.getProfileMap().remove(key);
        cleverTapService.removeValueForKey(key);
    }

    @Override
    public void sendEvent(String event) {
        LogUtil.event(event);
        cleverTapService.pushEvent(event);
    }

    @Override
    public void sendEvent(String event, HashMap<String, Object> properties) {
        // addDefaults runs outside the try, so an exception from it reaches the caller. Push
        // failures are only logged through LogUtil.dump.
        final HashMap<String, Object> attributes = addDefaults(properties);
        try {
            LogUtil.event(event);
            LogUtil.properties(attributes);
            cleverTapService.pushEvent(event, attributes);
        } catch (Exception e) {
            LogUtil.dump(event, e.getMessage());
        }
    }

    @Override
    public void sendEvent(String event, JSONObject properties) {
        LogUtil.event(event);
        LogUtil.properties(properties);
        // The JSON is first converted to a map, so these events get the same defaults as map-based
        // events.
        HashMap<String, Object> attributes = HashMapConverter.getHashMap(properties);
        attributes = addDefaults(attributes);
        cleverTapService.pushEvent(event, attributes);
    }

    @Override
    public String getFcmToken() {
        // Returns NA when the SDK has no FCM token or the lookup throws.
        String registrationId = "NA";

        try {
            String fcmToken = cleverTapService.getDevicePushToken(PushType.FCM);
            registrationId = (fcmToken != null) ? fcmToken : registrationId;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return registrationId;
    }

    @Override
    public void pushFcmRegistrationId(String registrationId, boolean register) {
        try {
            Log.e("FCM Token", String.format("User's FCM Token : \n%s\n", registrationId));
            cleverTapService.pushFcmRegistrationId(registrationId, register);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pushError(String errorLog, int code) {
        try {
            cleverTapService.pushError(errorLog, code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pushError(Throwable throwable, int code) {
        // Turns the throwable into its full stack trace text, then pushes it the same way as the
        // string overload.
        String errorLog = Log.getStackTraceString(throwable);
        try {
            cleverTapService.pushError(errorLog, code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setLoggerTag(String tag) {
        logger.setTAG(tag);
    }

    @Override
    public void flush() {
        try {
            cleverTapService.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void createNotification(Context context, Bundle extras) {
        CleverTapAPI.createNotification(context, extras);
    }

    @Override
    public void createNotificationChannel(Context context, String id, String name, String description, int importance, boolean showBadge) {
        CleverTapAPI.createNotificationChannel(context, id, name, description, importance, showBadge);
    }

    @Override
    public HashMap<String, Object> addDefaults(@Nullable HashMap<String, Object> properties) {
        // A null argument is replaced by a new PropertyMap; otherwise the caller's map is wrapped.
        // Login state, user and candidate IDs, mobile and email are read on each call, and any
        // missing value becomes NA through stringOrNA.
        HashMap<String, Object> attributes = properties == null ? new PropertyMap<>() : properties;

        PropertyMap<String, Object> transformer = new PropertyMap<>(attributes);
        final String state = CandidateApp.isLoggedIn() ? "Logged In" : "Logged Out";

        transformer.set("App Version", "3.4.35")
            .set("App Version Code", 162)
            .set("OS Version", ANDROID_VERSION)
            .set("Device Model", USER_DEVICE_MODEL)
            .set("Device Manufacturer", MANUFACTURER)
            .set("User ID", StringUtils.stringOrNA(CandidateApp.userId()))
            .set("Candidate ID", StringUtils.stringOrNA(CandidateApp.candidateId()))
            .set("Mobile", StringUtils.stringOrNA(mobile()))
            .set("Email", StringUtils.stringOrNA(email()))
            .set("State", state);

        return transformer;
    }

    private static String mobile() {
        // Reads the preference saved under candidateMobile and falls back to NA. It relies on pref
        // having been set by the constructor.
        return pref.getString("candidateMobile", "NA");
    }

    private static String email() {
        return pref.getString("candidateEmail", "NA");
    }

}
