/*
 * Turns a push payload string into a system notification. parseNotification maps the payload,
 * drops it if it has no title, and passes it to buildNotification. buildNotification applies the
 * login filter, builds a tap intent and one button per action, sends an analytics event, and posts
 * the notification. Posting holds a shared static screen wake lock around the notify call and, on
 * API 26 and up, creates the "miscellaneous" channel that the builder names. Any failure,
 * including NotificationNotIntendedException, ends in Analytics.handleError.
 */
package com.brasator.candidate.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.models.NotificationActionDO;
import com.brasator.candidate.app.models.NotificationDataDO;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.utils.StringUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class NotificationUtil {

    public static final String IS_NOTIFICATION_CLICK = "is_notification";
    public static final String NOTIFICATION_UUID = "notification_uuid";
    public static final int NOTIFICATION_ID = 11111;
    private static final String BRASATOR = "jobportal";
    private static final CharSequence NEW_NOTIFICATION = "New Notification!";
    private static final String VIEW_JOB = "View Job";
    private static final String ACTION_TYPE = "type";
    private static final String GOING = "Going";
    private static final String NOT_GOING = "Not Going";
    private static final String FIX_INTERVIEW = "Fix Interview";
    private static final String BROWSE_RECOMMENDED_JOBS = "Browse Recommended Jobs";
    private static final String COMPLETE_PROFILE = "Complete Profile";
    /**
     * Lazily created wake lock shared by every notification; it stays null until initPowerLock
     * gets a PowerManager.
     */
    private static PowerManager.WakeLock screenOn;

    /**
     * Catching Throwable means no mapping, filtering or display failure reaches the caller.
     */
    public static void parseNotification(Context context, String dataJson) {
        try {
            NotificationDataDO notificationDataDO = NotificationObjectMapper.map(dataJson);
            if (StringUtils.isEmpty(notificationDataDO.getTitle())) {
                Timber.e("Data from FCM is invalid! :\n" + dataJson);
                return;
            }
            buildNotification(context, notificationDataDO);
        } catch (Throwable throwable) {
            Analytics.handleError(throwable);
        }
    }

    private static void buildNotification(Context context, NotificationDataDO notificationDataDO) throws NotificationNotIntendedException {
        if(null == notificationDataDO)
                return;

        // This exception is caught in parseNotification and reported to analytics, so nothing is
        // shown.
        if (!isNotificationIntended(notificationDataDO)) {
            throw new NotificationNotIntendedException();
        }

        String title = "";
        try {
            title = notificationDataDO.getTitle();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String description = "";
        try {
            description = notificationDataDO.getDescription();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The payload uri is appended to the fixed site base after a '/', so "jobs/42" becomes a
        // path under that site; a null uri becomes the text "null".
        Uri uri = parseUri(notificationDataDO.getUri());

        Intent contentIntent = new Intent(Intent.ACTION_VIEW,uri);
        contentIntent.putExtra(IS_NOTIFICATION_CLICK, true);

        // The UUID may be null if the mapper skipped it. String.valueOf then gives "null" for the
        // request code, and the analytics event reports "NA".
        String notificationUUID = notificationDataDO.getNotificationId();

        contentIntent.putExtra(NOTIFICATION_UUID, notificationUUID);
        // The request code comes from the notification UUID. Extras don't make intents distinct, so
        // with FLAG_UPDATE_CURRENT a shared code would let a later notification with the same uri
        // overwrite the extras of an earlier one.
        PendingIntent pendingContentIntent = PendingIntent.getActivity(context, String.valueOf(notificationUUID).hashCode(), contentIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The channel id here must match the one createChannelIfRequired creates; PRIORITY_MAX
        // only takes effect below API 26, where channels don't exist.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "miscellaneous")
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(description))
                .setContentText(description)
                .setSmallIcon(R.drawable.icon_logo_blue_white)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setContentIntent(pendingContentIntent)
                .setSound(getSoundUri())
                .setVibrate(getVibrationPattern())
                .setTicker(NEW_NOTIFICATION)
                .setAutoCancel(true)
                .setWhen(0L)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        List<NotificationActionDO> notificationActionDOs = notificationDataDO.getNotificationActionDOs();
        // Action intents reuse the content intent's request code. They stay separate
        // PendingIntents only while their uris differ, since extras don't count toward that match.
        if (notificationActionDOs != null && notificationActionDOs.size() > 0) {
            for (NotificationActionDO notificationActionDO : notificationActionDOs) {
                PendingIntent pendingIntent =
                        createActionPendingIntent(context, notificationActionDO, notificationUUID);
                notificationBuilder.addAction(getIcon(notificationActionDO), notificationActionDO.getTitle(), pendingIntent);
            }
        }
        Date date = new Date();
        // The cast keeps the low 32 bits of the millisecond time, so the id can be negative.
        // Notifications posted in different milliseconds get different ids and don't replace each
        // other.
        int notificationId = (int) date.getTime();

        sendNotificationDisplayEvent(notificationDataDO.getUri(), notificationUUID);
        displayNotification(context, notificationBuilder.build(), notificationId);
    }

    /**
     * Passes when the payload has no login filter. Otherwise the user must be logged in and the
     * payload's user id must equal the session's, compared by calling equals on the payload value.
     */
    private static boolean isNotificationIntended(NotificationDataDO dataDO) {
        final Auth auth = CandidateApp.component().auth();

        return !dataDO.isLoginFilter() ||
                auth.isLoggedIn() && dataDO.getUserId().equals(auth.getUserId());
    }

    private static Uri parseUri(String actionUri) {
        return (Uri.parse("https://www.jobportal.example" + '/'+actionUri));
    }

    private static Uri getSoundUri() {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    private static long[] getVibrationPattern() {
        return new long[]{0, 100, 200, 300};
    }

    /**
     * An action's type picks the icon first. Without one, the title must equal one of the exact
     * labels, case included. Any other title falls back to the view-job icon.
     */
    private static int getIcon(NotificationActionDO notificationActionDO) {
        if (notificationActionDO.getType() != null)
            return getIcon(notificationActionDO.getType());

        switch (notificationActionDO.getTitle()) {
            case GOING:
                return R.drawable.ic_going;
            case BROWSE_RECOMMENDED_JOBS:
                return R.drawable.ic_browse_job;
            case NOT_GOING:
                return R.drawable.ic_not_going;
            case FIX_INTERVIEW:
                return R.drawable.ic_fix_interview;
            case COMPLETE_PROFILE:
                return R.drawable.ic_profile;
            case VIEW_JOB:
                return R.drawable.ic_view_job;
        }
        return R.drawable.ic_view_job;
    }

    private static PendingIntent createActionPendingIntent(Context context, NotificationActionDO
            notificationActionDO, String uuid) {
        String uriString = notificationActionDO.getUri();
        // With a type, the type's toString() and a '/' are appended to the action uri before the
        // site base is added, so the same uri gives different links per type.
        if (notificationActionDO.getType() != null)
            uriString = uriString + notificationActionDO.getType().toString() + '/';

        Uri uri = parseUri(uriString);
        final Intent actionIntent = new Intent(Intent.ACTION_VIEW, uri);

        actionIntent.putExtra(IS_NOTIFICATION_CLICK, true);
        actionIntent.putExtra(NOTIFICATION_UUID, uuid);

        // The request code comes from the notification UUID, so a later notification's action with
        // the same uri and type does not overwrite the extras of an earlier one.
        return PendingIntent.getActivity(context, String.valueOf(uuid).hashCode(), actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * The notification name sent is the raw payload uri, before the base is added; an empty
     * candidate id or UUID becomes "NA".
     */
    private static void sendNotificationDisplayEvent(String notificationName, String uuid){
        final Auth auth = CandidateApp.component().auth();
        String authCandidateId = auth.getCandidateId();
        String candidateId = StringUtils.isEmpty(authCandidateId) ? "NA" : authCandidateId;
        String notificationUUID = StringUtils.isEmpty(uuid) ? "NA" : uuid;

        HashMap<String, Object> eventInfo = new HashMap<>();
        eventInfo.put("Notification Name", notificationName);
        eventInfo.put("Candidate ID",candidateId);
        eventInfo.put("Push Notification ID",notificationUUID);

        Analytics.event("Receive Push Notification", eventInfo);
    }

    private static void displayNotification(Context context, Notification notification, int id) {
        // This assignment replaces every flag the builder set with auto-cancel alone.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // The wake lock is acquired right before notify and released right after it, so the screen
        // is turned on while the notification is posted.
        acquireWakeLock(context);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (null != notificationManager) {
            createChannelIfRequired(notificationManager);
            notificationManager.notify(id, notification);
        }
        releaseWakeLock(context);
    }

    private static int getIcon(NotificationActionDO.NotificationActionType notificationActionType) {
        switch (notificationActionType) {
            case GOING:
                return R.drawable.ic_going;
            case NOT_GOING:
                return R.drawable.ic_not_going;
            default:
                return R.drawable.ic_view_job;
        }

    }

    /**
     * The timeout is 10 × 60 × 1000 = 600,000 ms, so the lock can't be held longer than ten
     * minutes even without a release.
     */
    private static void acquireWakeLock(Context context) {
        if(screenOn == null)
            initPowerLock(context);
        screenOn.acquire(10 * 60 * 1000L /*10 minutes*/);
    }


    /**
     * Recreating an existing channel with the same id doesn't reset the user's settings, so
     * calling this on every notification is harmless.
     */
    private static void createChannelIfRequired(NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("miscellaneous", "Channel human readable title", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    private static void releaseWakeLock(Context context) {
        if(screenOn == null)
            initPowerLock(context);
        screenOn.release();
    }

    private static void initPowerLock(Context context) {
        PowerManager pm = (PowerManager)
                context.getSystemService(Context.POWER_SERVICE);

        // A screen-bright lock with ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire time. If
        // there is no PowerManager, screenOn stays null.
        if(null != pm)
            screenOn = pm.newWakeLock(
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                            PowerManager.ACQUIRE_CAUSES_WAKEUP
                    , BRASATOR);
    }
}
