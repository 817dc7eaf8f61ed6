/*
 * Gathers the push-messaging registration token and wraps it, with device details, in a
 * GCMDeviceDO. getFcmId tries shared preferences first, then Analytics, then FirebaseInstanceId,
 * treating empty and "NA" as missing. Any token it finds is written back to both stores. The two
 * provideGcmDO variants differ only in where the device and version details come from: DeviceUtils
 * directly, or values read from shared preferences.
 */
package com.brasator.candidate.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;

import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.presenters.CandidateCustomSubscriber;
import com.brasator.candidate.ui.authentication.models.GCMDeviceDO;
import com.brasator.candidate.ui.authentication.models.IdResponseDO;
import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Response;

import rx.Subscriber;

public class GCMUtil {

    private static final String EMPLOYEE = "RecruitEmployee";

    @Nullable
    public static GCMDeviceDO provideGcmDO(Context appContext) {
        String registrationId = getFcmId();

        if (StringUtils.isEmpty(registrationId)) {
            return null;
        }

        GCMDeviceDO gcmddo = new GCMDeviceDO();
        gcmddo.setRegistrationId(registrationId);
        gcmddo.setDeviceId(DeviceUtils.getDeviceId());

        gcmddo.setVersionCode(DeviceUtils.getVersionCode());
        gcmddo.setVersionName(DeviceUtils.getVersionName());
        gcmddo.setPlatform(EMPLOYEE);

        return gcmddo;
    }

    @Nullable
    public static String getFcmId() {
        // Uses the same preference key that saveFcmToken writes, so once a token is saved, later
        // calls take it from preferences.
        String fcmId = get("registrationId");

        if (StringUtils.isEmpty(fcmId))
            fcmId = Analytics.fetchFCM();

        if (StringUtils.isEmpty(fcmId) || fcmId.equalsIgnoreCase("NA"))
            fcmId = FirebaseInstanceId.getInstance().getToken();

        if (StringUtils.isEmpty(fcmId) || fcmId.equalsIgnoreCase("NA")) {
            return null;
        }

        // Runs on every call that finds a token, even when the token came from preferences.
        saveFcmToken(fcmId);

        return fcmId;
    }

    /**
     * A missing key reads as an empty string.
     */
    public static String get(String key) {
        return CandidateApp.component().getSharedPrefService().retrieveValue(key, "");
    }

    private static void saveFcmToken(String fcmId) {
        CandidateApp.component().getSharedPrefService().storeValue("registrationId", fcmId);
        Analytics.saveFCM(fcmId);
    }

    /**
     * When their preference keys are unset, the device id and version name are empty strings and
     * the version code is -1.
     */
    @Nullable
    public static GCMDeviceDO provideGcmDO() {
        String registrationId = getFcmId();

        if (StringUtils.isEmpty(registrationId)) {
            return null;
        }

        String gcmDeviceId = get("gcmDeviceID");
        String versionName = get("versionName");
        int versionCode = getInt("versionCode");

        GCMDeviceDO gcmddo = new GCMDeviceDO();
        gcmddo.setRegistrationId(registrationId);
        gcmddo.setDeviceId(gcmDeviceId);
        gcmddo.setVersionName(versionName);
        gcmddo.setVersionCode(versionCode);
        gcmddo.setPlatform(EMPLOYEE);

        return gcmddo;
    }

    public static int getInt(String key) {
        return CandidateApp.component().getSharedPrefService().retrieveValue(key, -1);
    }

    /**
     * observeOn moves the clipboard write to the main thread whatever thread calls this. Errors go
     * to Analytics.handleError, and the write is skipped if no clipboard service is returned.
     */
    public static void saveTextOnClipboard(final String text) {
        Observable.just(text)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(copiedText -> {
                    ClipboardManager clipboard = (ClipboardManager) CandidateApp.component().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Save clip", copiedText);
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                    }
                }, Analytics::handleError);
    }

    /**
     * Returns a new subscriber on each call. A null, unsuccessful or bodiless response is logged
     * and ignored; for a valid one, only the body and its id are printed to standard error.
     */
    public static Subscriber<Response<IdResponseDO>> getUpdateObserver() {
        return new CandidateCustomSubscriber<Response<IdResponseDO>>() {

            @Override
            protected void onCustomNext(Response<IdResponseDO> response) {
                if (response == null || !response.isSuccessful() || response.body() == null) {
                    Log.e("GCMUtil", "Response in invalid");
                    return;
                }

                IdResponseDO irdo = response.body();
                System.err.println("Response Body : " + irdo);
                System.err.println("User ID : " + irdo.getId());
            }

            @Override
            protected void onProblem(Throwable e) {
                Analytics.handleError(e);
            }
        };
    }
}
