/*
 * Sends the analytics event for a job apply click, starting from whatever the calling page has.
 * The overloads narrow the data step by step: general application data, then the application
 * wrapper, then the application, then its source. Each step falls back to the String overload with
 * status "NA" when the value is null or of the wrong kind. Only the final source overload records
 * the event with status "S". The Page entry always holds the caller's adapter type.
 */
package com.brasator.candidate.ui.jobs;

import android.util.Log;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.analytics.GA_Util;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;
import com.brasator.candidate.utils.AnalyticsUtil;

import java.util.HashMap;

public class ApplyEventHelper {
    public static void sendApplyEvent(String adapterType, ApplicationsData data) {
        // Logs at error level even on success, tagged with the caller's adapter type.
        Log.e(adapterType, "JobData: " + data);

        if (data == null) {
            Log.e("Job Apply Err", "AppData is null!");
            // The string literal selects the String overload, which sends the event as failed.
            ApplyEventHelper.sendApplyEvent(adapterType, "NA");
        } else if (data instanceof ApplicationsData.ApplicationVO) {
            ApplicationsData.ApplicationVO ado = (ApplicationsData.ApplicationVO) data;
            ApplyEventHelper.sendApplyEvent(adapterType, ado);
        } else {
            Log.e("Job Apply Err", "AppData" + data);
            ApplyEventHelper.sendApplyEvent(adapterType, "NA");
        }

        // Runs for every branch above, including when data is null.
        Analytics.updateIfUserInterestedInLogisticsJob(data);
    }

    public static void sendApplyEvent(String adapterType, String status) {
        // The raw HashMap comes from AnalyticsUtil with the given status, and the page is added on
        // top.
        HashMap map = AnalyticsUtil.emptyJobMap(status);
        map.put("Page", adapterType);
        Analytics.event("Job Apply", map);
    }

    public static void sendApplyEvent(String adapterType, ApplicationsData.ApplicationVO ado) {
        if (ado != null) {
            ApplicationDO appDO = ado.getApplicationDO();
            sendApplyEvent(adapterType, appDO);
        } else {
            sendApplyEvent(adapterType, "NA");
        }
    }

    public static void sendApplyEvent(String adapterType, ApplicationDO ado) {
        if (ado != null) {
            String jobCategory = AnalyticsUtil.getFunctionalAreaName(ado);
            GA_Util.INSTANCE.event("Application Click", "Apply Click", jobCategory);
            // This runs in addition to the update in the first overload, so a full apply path
            // calls it twice: once with the wrapper and once with the application.
            Analytics.updateIfUserInterestedInLogisticsJob(ado);

            // Passes the application's source on to the matching overload, which builds the
            // success map.
            sendApplyEvent(adapterType, ado.getSource());
        } else {
            sendApplyEvent(adapterType, "NA");
        }
    }


    /**
     * End of the success path; AnalyticsUtil builds the job map from the source, then the status
     * and page are set.
     */
    public static void sendApplyEvent(String adapterType, ApplicationSourceDO asdo) {
        HashMap map = AnalyticsUtil.applicationJobMap(asdo);
        map.put("Status", "S");
        map.put("Page", adapterType);
        Analytics.event("Job Apply", map);
    }
}
