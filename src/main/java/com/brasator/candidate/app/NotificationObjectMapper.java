/*
 * Parses a push payload string into a NotificationDataDO. It reads the object under "default",
 * then that object's "data" object, and copies each known field inside its own try block, so a
 * missing or mistyped field only skips that setter and prints a stack trace. Each element of the
 * action list becomes a NotificationActionDO. The raw string, the outer object and the finished
 * result are printed to standard error for tracing.
 */
package com.brasator.candidate.app;

import com.brasator.candidate.app.models.NotificationActionDO;
import com.brasator.candidate.app.models.NotificationDataDO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationObjectMapper {
    private static final String DEFAULT="default";
    private static final String DATA="data";
    private static final String TITLE = "title";
    private static final String URI = "uri";
    private static final String ACTION_LIST = "action_list";
    private static final String TYPE="type";
    private static final String LOGIN_FILTER="login_filter";
    private static final String USER_ID="user_id";
    private static final String DESCRIPTION="description";
    private static final String NOTIFICATION_ID="notification_id";

    /**
     * The two lookups at the top are outside any try, so text that is not JSON, or that lacks
     * "default" or "data" as objects, throws a JSONException out of map; after them nothing else
     * can fail the call.
     */
    public static NotificationDataDO map(String dataJson) throws Exception {
        JSONObject jsonData = (new JSONObject(dataJson)).getJSONObject(DEFAULT);
        JSONObject payload = jsonData.getJSONObject(DATA);
        System.err.println("\nData received\n");
        logData(dataJson);
        logData(jsonData);
        NotificationDataDO notificationDataDO = new NotificationDataDO();
        try {
            // Example: a payload of {"title":"Hi"} sets only the title and prints stack traces for
            // uri, description, login_filter, notification_id, user_id and action_list.
            notificationDataDO.setUri(payload.getString(URI));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            notificationDataDO.setTitle(payload.getString(TITLE));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            notificationDataDO.setDescription(payload.getString(DESCRIPTION));
        } catch (Exception ex){
            ex.printStackTrace();
        }

        try {
            // org.json's getBoolean accepts a JSON boolean or the strings "true"/"false" in any
            // case; anything else throws and leaves the filter unset.
            notificationDataDO.setLoginFilter(payload.getBoolean(LOGIN_FILTER));
        } catch (Exception ex){
            ex.printStackTrace();
        }

        try {
            notificationDataDO.setNotificationId(payload.getString(NOTIFICATION_ID));
        } catch (Exception ex){
            ex.printStackTrace();
        }

        try {
            notificationDataDO.setUserId(payload.getString(USER_ID));
        } catch (Exception ex){
            ex.printStackTrace();
        }

        // The list is set only after the loop finishes. If action_list is absent or is not an
        // array, or any element is not an object, no actions are set, including those already
        // mapped.
        try {
            List<NotificationActionDO> notificationActionDOs = new ArrayList<>();
            JSONArray dataArrayList = payload.getJSONArray(ACTION_LIST);
            for (int i = 0; i < dataArrayList.length(); i++) {
                JSONObject jsonObject = dataArrayList.getJSONObject(i);
                NotificationActionDO notificationActionDO = new NotificationActionDO();
                try {
                    notificationActionDO.setTitle(jsonObject.getString(TITLE));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    notificationActionDO.setUri(jsonObject.getString(URI));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Upper-casing with Locale.ROOT lets "going" match GOING whatever the device
                    // locale is. An unknown name makes valueOf throw, so the type stays unset
                    // while the action is still added below.
                    notificationActionDO.setType(NotificationActionDO.NotificationActionType.valueOf(jsonObject.getString(TYPE).toUpperCase(Locale.ROOT)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                notificationActionDOs.add(notificationActionDO);
            }
            notificationDataDO.setNotificationActionDOs(notificationActionDOs);
        }catch (Exception e){
            e.printStackTrace();
        }

        System.err.println("\nData Object mapped\n");
        logData(notificationDataDO);
        return notificationDataDO;
    }

    /**
     * Catches anything thrown while printing, such as an exception from the object's toString.
     */
    private static void logData(Object data) {
        try{
            System.err.println(data);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
