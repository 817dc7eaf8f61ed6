// Stand-in for com.clevertap.android.sdk.CleverTapAPI: the SDK versions the code was written for are
// not served, and the served 4.6.4 lacks PushType and needs androidx. Analytics stand-in: nothing
// leaves the device; events, the profile and the push token are kept in memory and logged.
package com.clevertap.android.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CleverTapAPI {

    public enum LogLevel {
        OFF(-1), INFO(0), DEBUG(2);

        private final int value;

        LogLevel(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }
    }

    private static final String TAG = "CleverTap";
    private static volatile CleverTapAPI defaultInstance;
    private static LogLevel debugLevel = LogLevel.INFO;
    private static String accountId;
    private static String accountToken;
    private static String currentActivity;

    private final Context context;
    /**
     * The ID is made fresh for each process and never stored, so unlike the SDK's saved device ID
     * it changes on every launch.
     */
    private final String cleverTapId = "__" + UUID.randomUUID().toString().replace("-", "");
    private final Map<String, Object> profile = new HashMap<>();
    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    private final Map<PushType, String> pushTokens = new HashMap<>();
    private boolean personalization;
    private boolean deviceNetworkInfoReporting;

    private CleverTapAPI(Context context) {
        this.context = context;
    }

    /**
     * An instance is always built, even when no account is set, whereas the SDK returns null when
     * the account ID or token is missing from the manifest.
     */
    public static CleverTapAPI getDefaultInstance(Context context) {
        if (defaultInstance == null) {
            synchronized (CleverTapAPI.class) {
                if (defaultInstance == null) {
                    Context app = context.getApplicationContext();
                    defaultInstance = new CleverTapAPI(app != null ? app : context);
                }
            }
        }
        return defaultInstance;
    }

    public static void setDebugLevel(LogLevel level) {
        debugLevel = level;
    }

    /**
     * The ID and token are only stored and nothing here reads them, whereas the SDK takes its
     * account from them.
     */
    public static void changeCredentials(String id, String token) {
        accountId = id;
        accountToken = token;
    }

    static void onActivityResumed(Activity activity) {
        currentActivity = activity.getLocalClassName();
    }

    static void onActivityPaused() {
        currentActivity = null;
    }

    /** Shows nothing: only CleverTap campaign payloads (absent here) would make a notification. */
    public static void createNotification(Context context, Bundle extras) {
        log("createNotification " + extras);
    }

    public static void createNotificationChannel(Context context, String channelId, CharSequence channelName,
                                                 String channelDescription, int importance, boolean showBadge) {
        android.app.NotificationManager manager =
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null || android.os.Build.VERSION.SDK_INT < 26) {
            return;
        }
        android.app.NotificationChannel channel =
                new android.app.NotificationChannel(channelId, channelName, importance);
        channel.setDescription(channelDescription);
        channel.setShowBadge(showBadge);
        manager.createNotificationChannel(channel);
    }

    private static void log(String message) {
        if (debugLevel != LogLevel.OFF) {
            Log.i(TAG, message);
        }
    }

    public void enablePersonalization() {
        personalization = true;
    }

    public void enableDeviceNetworkInfoReporting(boolean value) {
        deviceNetworkInfoReporting = value;
    }

    public String getCleverTapID() {
        return cleverTapId;
    }

    public void pushInstallReferrer(String source, String medium, String campaign) {
        Map<String, Object> referrer = new HashMap<>();
        referrer.put("us", source);
        referrer.put("um", medium);
        referrer.put("uc", campaign);
        pushEvent("App Installed", referrer);
    }

    public synchronized void pushProfile(Map<String, Object> profileMap) {
        if (profileMap != null) {
            profile.putAll(profileMap);
        }
        log("pushProfile " + profileMap);
    }

    public synchronized void onUserLogin(Map<String, Object> profileMap) {
        // The kept profile is cleared before the new map is merged. The SDK instead switches to
        // the identified user, who keeps their own profile.
        profile.clear();
        pushProfile(profileMap);
    }

    public synchronized void removeValueForKey(String key) {
        profile.remove(key);
    }

    public synchronized Map<String, Object> getProfile() {
        return new HashMap<>(profile);
    }

    public void pushEvent(String eventName) {
        pushEvent(eventName, null);
    }

    public void pushEvent(String eventName, Map<String, Object> eventActions) {
        events.add(eventName);
        log("pushEvent " + eventName + (eventActions != null ? " " + eventActions : "")
                + (currentActivity != null ? " @" + currentActivity : ""));
    }

    public List<String> getEvents() {
        return new ArrayList<>(events);
    }

    public void pushError(String errorMessage, int errorCode) {
        Map<String, Object> props = new HashMap<>();
        props.put("Error Message", errorMessage);
        props.put("Error Code", errorCode);
        pushEvent("Error Occurred", props);
    }

    public synchronized String getDevicePushToken(PushType type) {
        return pushTokens.get(type);
    }

    public synchronized void pushFcmRegistrationId(String fcmId, boolean register) {
        if (register) {
            pushTokens.put(PushType.FCM, fcmId);
        } else {
            pushTokens.remove(PushType.FCM);
        }
    }

    public void flush() {
        // Nothing is sent and the event list is not emptied, so the count it logs only grows.
        log("flush " + events.size() + " events");
    }
}
