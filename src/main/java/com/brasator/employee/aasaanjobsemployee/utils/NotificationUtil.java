/*
 * Turns a push payload into a system notification as soon as it is constructed. msg is parsed as
 * JSON into NotificationDO, whose non-null fields override the default texts and the user filter,
 * and validateUser then decides whether to post. If Jackson cannot read msg, the raw text becomes
 * the subtext and the notification is posted with no user check; a null msg posts nothing. Every
 * post uses the same NOTIFICATION_ID, so each one replaces the last.
 */
package com.brasator.employee.aasaanjobsemployee.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.drawer.MainActivity;
import com.brasator.employee.aasaanjobsemployee.jobDetails.JobDetailsActivity;
import com.brasator.employee.aasaanjobsemployee.refer.UserIdNotFoundException;
import com.brasator.employee.aasaanjobsemployee.utils.models.NotificationDO;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class NotificationUtil {

    private NotificationManager mNotificationManager;
    private int NOTIFICATION_ID = 1;
    private PendingIntent jobDetailIntent;
    private String contentTitle = "Brasator";
    private String contentText = "You have received a new notification!";
    private String contentSubtext = "Brasator. Better Jobs, Better Life.";
    private String contentTicker = "Brasator";
    private NotificationDO notificationDO;
    private boolean makeHeadsUpNotification=false;

    protected String msg;
    /**
     * With these defaults, a payload that omits the custom user fields is shown only if the stored
     * user ID equals "0".
     */
    private Boolean loginFilter=true;
    private String userId="0";
    private String endPoint="MA";

    private String deepLinkId="1";
    protected String action;
    protected Context context;
    public NotificationUtil(Context context, String msg, String action) {
        this.context = context;
        this.msg = msg;
        this.action = action;

        if(msg != null)
            parseNotification();
        else{
            Log.d("gcm", "Gcm hit.Empty payload.");
        }

    }

    private void parseNotification() {
        ObjectMapper mapper = new ObjectMapper();

        try {
            //convert JSON string to NotificationDO
            notificationDO = mapper.readValue(msg, NotificationDO.class);
            // Mapping must come before validateUser, because the filter flag and the userId it
            // checks come from the payload.
            mapValuesFromDO();
            validateUser();
        } catch (IOException e) {
            e.printStackTrace();
            // An unreadable payload is still shown, with the raw string as subtext and the default
            // title, text and ticker.
            mapValuesFromString();
            sendNotification();
        } catch (UserIdNotFoundException userEx) {
            Log.e("gcm", "User Id not authorized to view notification");
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void mapValuesFromString() {
        this.contentSubtext = msg;

    }

    /**
     * With the filter on, posts only when the payload userId equals the stored one, e.g. "42"
     * against a stored "42" posts while a stored "7" only logs; with the filter off it always
     * posts.
     */
    private void validateUser() throws UserIdNotFoundException {
        if (this.loginFilter) {
            if (this.userId.equals(SharedPreferenceInfoUtil.getUserID())) {
                sendNotification();
            } else {
                Log.e("gcm error", "User Id not authorized to view notification");
            }
        } else {
            sendNotification();
        }

    }

    /**
     * Missing JSON keys and an absent custom object leave the field defaults above untouched.
     */
    private void mapValuesFromDO() {
        if (notificationDO.getContentTitle()!=null)
            contentTitle = notificationDO.getContentTitle();
        if (notificationDO.getContentText()!=null)
            contentText = notificationDO.getContentText();
        if (notificationDO.getContentSubtext()!=null)
            contentSubtext = notificationDO.getContentSubtext();
        if(notificationDO.getContentTicker()!=null)
            contentTicker=notificationDO.getContentTicker();
        if(notificationDO.getHeadsUp()!=null)
            makeHeadsUpNotification=notificationDO.getHeadsUp();
        if (notificationDO.getCustomNotificationDO() != null) {
            if (notificationDO.getCustomNotificationDO().getLoginFilter() != null)
                this.loginFilter = notificationDO.getCustomNotificationDO().getLoginFilter();
            if (notificationDO.getCustomNotificationDO().getUserId() != null)
                this.userId = notificationDO.getCustomNotificationDO().getUserId();
        }
    }

    private void sendNotification() {

        //acquire wakelock
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Turns the screen on brightly while the notification is built and posted; the lock is
        // released after notify.
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                | PowerManager.ACQUIRE_CAUSES_WAKEUP, "example");
        wl.acquire();


        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intentJob = new Intent(context, MainActivity.class);
        // Tapping the notification opens MainActivity.
        PendingIntent pIntentJob = PendingIntent.getActivity(context, 0, intentJob, 0);
        Intent resultIntent;

        resultIntent=new Intent(context,JobDetailsActivity.class);
        // contentText is the expanded big-text body and contentSubtext the collapsed line; the
        // vibration pattern waits 0 ms, vibrates 100, pauses 200 and vibrates 300; auto-cancel
        // removes the notification once it is tapped.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setContentTitle(contentTitle)
                                .setStyle(new NotificationCompat.BigTextStyle()
                                                .bigText(contentText)
                                ).setContentText(contentSubtext)
                        .setSound(alarmSound)
                        .setVibrate(new long[]{0, 100, 200, 300})
                        .setTicker(contentTicker)
                        .setAutoCancel(true);


        mBuilder.setContentIntent(pIntentJob);
        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
        wl.release();

    }
}
