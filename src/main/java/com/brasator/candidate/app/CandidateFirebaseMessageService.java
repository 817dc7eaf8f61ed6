package com.brasator.candidate.app;

import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.brasator.candidate.app.analytics.AnalyticsServiceAJ;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Handles every incoming FCM message. It always shows a notification through the analytics
 * service, then parses our own payload if there is one. New tokens reach onNewToken of
 * MyInstanceIDListenerService, as only this service receives the messaging event.
 */
public class CandidateFirebaseMessageService extends MyInstanceIDListenerService {

  private static final String CHANNEL_ID = "channel-clevertap-001";
  private static final String CHANNEL_NAME = "Clevertap channel";
  private static final String CHANNEL_DESCRIPTION = "Clevertap channel";
  private static final String DEFAULT = "default";

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    // Only messages with a "default" data key reach NotificationUtil. Others stop after the
    // notification is shown.
    String data = remoteMessage.getData().get(DEFAULT);// get this data only if it is present
    AnalyticsServiceAJ analyticsServiceAJ = CandidateApp.component().analyticsService();

    // The channel is created only on API 24 and up.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        analyticsServiceAJ.createNotificationChannel(this, CHANNEL_ID, CHANNEL_NAME, CHANNEL_DESCRIPTION, NotificationManager.IMPORTANCE_MAX, true);
    }

    analyticsServiceAJ.createNotification(this, extras(remoteMessage));

    if (data == null) { // meaning no notification is sent for our intents
      Log.e("Parse Notification", "Data from Intent is null, wtf!");
      return;
    }

    NotificationUtil.parseNotification(this, data);

  }

  /**
   * Copies every data entry into a Bundle as strings; an empty data map gives an empty Bundle.
   */
  private Bundle extras(RemoteMessage remoteMessage) {
    Bundle extras = new Bundle();
    for (
        Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
      extras.putString(entry.getKey(), entry.getValue());
    }
    return extras;
  }
}
