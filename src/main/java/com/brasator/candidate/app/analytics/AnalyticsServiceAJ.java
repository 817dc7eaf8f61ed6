/*
 * Contract for the analytics back end that Analytics calls. It covers profile creation and
 * updates, events with or without properties, push-token handling, error reporting, notification
 * helpers and default attributes.
 */
package com.brasator.candidate.app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import java.util.HashMap;

import org.json.JSONObject;

public interface AnalyticsServiceAJ {

    void sendCampaignData(String source, String medium, String campaign);

    void updateProfile(HashMap<String, Object> property);

    void createProfile(HashMap<String, Object> properties);

    /**
     * Callers use this instead of calling createProfile or updateProfile directly. The
     * implementation picks one of them based on the stored profile and the login state.
     */
    void createOrUpdate(HashMap<String, Object> properties);

    void clearLocalProfile();

    void removeProfileKey(String key);

    void sendEvent(String event);

    void sendEvent(String event, HashMap<String, Object> properties);

    void sendEvent(String event, JSONObject properties);

    String getFcmToken();

    void pushFcmRegistrationId(String token, boolean register);

    void pushError(String errorLog, int code);

    void pushError(Throwable throwable, int code);

    void setLoggerTag(String tag);

    void flush();

    /*
     * Method to manually create a notification from a push payload.
     * */
    void createNotification(Context context, Bundle extras);

    /*
    * Method to manually create notification channels.
    * */
    void createNotificationChannel(Context context, String id, String name, String description, int importance, boolean showBadge);

    /**
     * Accepts null; the implementation then starts from an empty map before adding the default
     * attributes.
     */
    HashMap<String, Object> addDefaults(@Nullable HashMap<String, Object> attributes);

}
