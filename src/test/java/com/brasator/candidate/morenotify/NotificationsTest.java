/*
 * Drives the app's push messaging service directly under Robolectric, then checks what lands in
 * the notification manager's shadow, the shared preferences and the test server. The message tests
 * build a RemoteMessage whose single "default" data entry holds the nested JSON the service
 * parses, pass it to onMessageReceived, and read the result back through posted(). Token tests
 * call onNewToken, then inspect the stored preference keys and either the server's user record or
 * its call log. Each test sets the login state with the TestServer rule's loginAs, or leaves it
 * unset, before calling the service.
 */
package com.brasator.candidate.morenotify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.CandidateFirebaseMessageService;
import com.brasator.candidate.app.GcmBroadcastReceiver;
import com.brasator.candidate.app.NotificationUtil;
import com.brasator.candidate.app.DeepLinkActivity;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.support.TestServer;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;

import java.util.List;

/** A push message becomes the app's notification; a new push token is stored and sent. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * The filter test never calls loginAs and relies on that to count as logged out.
     */
    @Rule public final TestServer server = new TestServer();

    /** The message data as the server sends it: {"default": "{\"default\": {\"data\": {...}}}"}. */
    private static RemoteMessage message(boolean loginFilter, String userId) {
        // The payload is a JSON string stored as the value of the "default" key, so the service
        // has to parse that string. loginFilter is spliced in as a bare JSON boolean and userId as
        // a quoted string: message(false, "") gives "login_filter":false,"user_id":"". Both
        // actions share one uri and differ only in type.
        String payload = "{\"default\":{\"data\":{\"title\":\"Interview tomorrow\",\"description\":\"Driver job at 10 am\","
                + "\"uri\":\"candidate-zone/job/driver/123/\",\"notification_id\":\"n-1\","
                + "\"login_filter\":" + loginFilter + ",\"user_id\":\"" + userId + "\","
                + "\"action_list\":[{\"title\":\"Going\",\"uri\":\"candidate-zone/job/driver/123/\",\"type\":\"going\"},"
                + "{\"title\":\"Not Going\",\"uri\":\"candidate-zone/job/driver/123/\",\"type\":\"not_going\"}]}}}";
        return new RemoteMessage.Builder("app@fcm").addData("default", payload).build();
    }

    private static List<Notification> posted() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // the app's own notifications: Chuck (the HTTP inspector in the network stack) posts one of its own for the calls
        List<Notification> own = new java.util.ArrayList<>();
        // The shadow returns every notification posted to this manager, including those from other
        // components in the process.
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            // A notification with no content intent, or whose intent names no explicit component,
            // counts as the app's own.
            Intent content = n.contentIntent == null ? null : shadowOf(n.contentIntent).getSavedIntent();
            // A notification is dropped only when its explicit component's class name starts with
            // the excluded package prefix.
            if (content == null || content.getComponent() == null
                    || !content.getComponent().getClassName().startsWith("com.readystatesoftware.chuck")) {
                own.add(n);
            }
        }
        return own;
    }

    private static CandidateFirebaseMessageService service() {
        // setupService creates the service and runs onCreate, so each call gets a new instance
        // whose callbacks the tests then invoke directly.
        return Robolectric.setupService(CandidateFirebaseMessageService.class);
    }

    @Test
    public void pushMessagePostsTheAppNotificationThatOpensTheLink() {
        // Signing in as the same id the payload puts in user_id lets the login filter pass.
        server.loginAs("u-core-1");
        service().onMessageReceived(message(true, "u-core-1"));

        List<Notification> notifications = posted();
        // Exactly one notification is expected, so a second post for the same message fails here.
        assertEquals(1, notifications.size());
        Notification n = notifications.get(0);
        assertEquals("Interview tomorrow", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Driver job at 10 am", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(2, n.actions.length);
        assertEquals("Going", n.actions[0].title.toString());
        assertEquals("Not Going", n.actions[1].title.toString());

        // The shadow keeps the Intent the PendingIntent was built from, so its link and extras can
        // be read without firing it.
        ShadowPendingIntent content = shadowOf(n.contentIntent);
        Intent open = content.getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The relative uri from the payload comes back with the site's base address in front of
        // it.
        assertEquals("https://www.jobportal.example/candidate-zone/job/driver/123/", open.getDataString());
        assertTrue(open.getBooleanExtra(NotificationUtil.IS_NOTIFICATION_CLICK, false));
        assertEquals("n-1", open.getStringExtra(NotificationUtil.NOTIFICATION_UUID));
        // the link is handled by DeepLinkActivity (the manifest's VIEW filter for the host)
        assertEquals(DeepLinkActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(open, 0).activityInfo.name);
        // The action link is the message uri followed by the action type in upper case and a
        // slash: type going on .../123/ gives .../123/GOING/.
        Intent going = shadowOf(n.actions[0].actionIntent).getSavedIntent();
        assertEquals("https://www.jobportal.example/candidate-zone/job/driver/123/GOING/", going.getDataString());
    }

    @Test
    public void loginFilterAndBadPayloadPostNothing() {
        // logged out: a logged-in-only notification is not shown
        service().onMessageReceived(message(true, "u-core-1"));
        // a payload that does not parse is handled
        service().onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("default", "{not json").build());
        // Neither the filtered message nor the unparseable one posts anything, and the malformed
        // JSON must not throw out of onMessageReceived.
        assertEquals(0, posted().size());
        // without the login filter everyone gets it
        service().onMessageReceived(message(false, ""));
        // The count is 1 rather than 2, so the first, filtered message was dropped and not posted
        // late.
        assertEquals(1, posted().size());
    }

    @Test
    public void gcmReceiverHandsTheIntentToTheMessagingService() {
        Application app = RuntimeEnvironment.getApplication();
        // The receiver is called directly with only the action set and no extras.
        Intent received = new Intent("com.google.android.c2dm.intent.RECEIVE");
        new GcmBroadcastReceiver().onReceive(app, received);
        // getNextStartedService takes the next startService call the shadow application recorded;
        // null would mean the receiver started nothing.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(CandidateFirebaseMessageService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void newTokenIsStoredAndSentForTheSignedInUser() {
        server.loginAs("u-core-1");
        // a phone has an ANDROID_ID; Robolectric's device has none until it is set
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "device-1");
        service().onNewToken("fcm-token-1");

        SharedPrefService prefs = CandidateApp.component().getSharedPrefService();
        // The token is checked by value under registrationId; the other three keys are checked
        // only for presence.
        assertEquals("fcm-token-1", prefs.retrieveValue("registrationId", ""));
        assertTrue(prefs.isKeyPresent("gcmDeviceID"));
        assertTrue(prefs.isKeyPresent("versionCode"));
        assertTrue(prefs.isKeyPresent("versionName"));
        // The upload runs in the background, so the test polls the user record until gcm_device
        // appears before reading it.
        TestServer.waitFor(() -> server.record("users", "u-core-1").has("gcm_device"));
        JsonObject device = server.record("users", "u-core-1").getAsJsonObject("gcm_device");
        assertEquals("fcm-token-1", device.get("registration_id").getAsString());
    }

    @Test
    public void newTokenOfASignedOutUserStaysOnTheDevice() {
        // the app's background calls run at once here, so a call for the token would be in the log on return
        rx.plugins.RxJavaHooks.setOnIOScheduler(io -> rx.schedulers.Schedulers.immediate());
        try {
            service().onNewToken("fcm-token-2");
        } finally {
            // Resetting in finally keeps the immediate scheduler from leaking into later tests,
            // even if onNewToken throws.
            rx.plugins.RxJavaHooks.reset();
        }
        assertEquals("fcm-token-2",
                CandidateApp.component().getSharedPrefService().retrieveValue("registrationId", ""));
        // Every logged call is checked, and the offending call string becomes the assertion
        // message.
        for (String call : server.api().log) {
            assertTrue(call, !call.contains("update_gcm_device"));
        }
    }
}
