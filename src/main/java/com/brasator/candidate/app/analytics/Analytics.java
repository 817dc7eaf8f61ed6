/*
 * Static front for the app's analytics calls. Each public method first resolves the shared
 * AnalyticsServiceAJ and tracker from CandidateApp's component, then forwards page loads, events,
 * profile updates, errors and push tokens to that service. Page loads also go to GA_Util.
 * handleError turns a Throwable into an "Error" event whose properties are its stack trace split
 * into numbered lines, unless its exact class is in ExcludedExceptions. The logistics helpers
 * reduce application or job objects to a JobSourceDO and, for a logistics job, mark the profile
 * with "Interested in Logistics".
 */
package com.brasator.candidate.app.analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Constants.ExcludedExceptions;
import com.brasator.candidate.ui.applications.ApplicationConverter;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.home.models.JobSourceDO;
import com.brasator.candidate.utils.AnalyticsUtil;
import com.brasator.candidate.utils.StringUtils;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.LinkedHashMap;

import timber.log.Timber;

public class Analytics {
    private static Tracker gaTracker;
    /**
     * Filled lazily by initialize and shared by every static method here.
     */
    private static AnalyticsServiceAJ service;

    /**
     * Each lookup runs only while its field is still null, so repeated calls cost little. Every
     * public method that uses service calls this first, so callers need no separate setup step.
     */
    public static void initialize() {
        if (service == null) {
            service = CandidateApp.component().analyticsService();
        }

        if (gaTracker == null) {
            gaTracker = CandidateApp.component().provideTracker();
        }
    }

    public static void pageLoad(final String pageName) {
        pageLoad(pageName, "NA", "NA");
    }

    public static void pageLoad(final String pageName, final String widget) {
        pageLoad(pageName, widget, "NA");
    }

    /**
     * The shorter overloads pass "NA" for a missing widget or label. The LinkedHashMap keeps Page,
     * Widgets and Event Label in insertion order before the service adds its defaults.
     */
    public static void pageLoad(final String pageName, final String widget, final String eventLabel) {
        initialize();
        HashMap<String, Object> properties = new LinkedHashMap<>();
        properties.put("Page", pageName);
        properties.put("Widgets", widget);
        properties.put("Event Label", eventLabel);
        service.sendEvent("Page Load", properties);
        GA_Util.INSTANCE.pageLoadEvent(pageName, eventLabel);
    }

    public static void event(String event) {
        initialize();
        service.sendEvent(event);
    }

    public static void event(String event, HashMap<String, Object> property) {
        initialize();
        service.sendEvent(event, property);
    }

    public static void createProfile(HashMap<String, Object> properties) {
        initialize();
        service.createOrUpdate(properties);
    }

    /**
     * AnalyticsUtil.profileBuilder turns the candidate source into profile attributes.
     * createOrUpdate then picks between a new profile and an update, based on the stored profile
     * and the login state.
     */
    public static void createProfile(CandidateSourceDO candidateSource) {
        initialize();
        HashMap<String, Object> data = AnalyticsUtil.profileBuilder(candidateSource);
        service.createOrUpdate(data);
    }

    public static void clearProfile() {
        initialize();
        service.clearLocalProfile();
    }

    private static void toastErrorForDebug(Throwable throwable) {
    }

    /**
     * A conversion exception goes to handleError rather than being thrown, which leaves
     * applicationsData null. That null is still passed on to the overload that takes it.
     */
    public static void updateIfUserInterestedInLogisticsJob(ApplicationDO appData) {
        if (appData == null) {
            Timber.e("App Data is null, not updating profile.");
            return;
        }

        ApplicationsData applicationsData = null;

        // Adding try-catch block to catch unseen exceptions
        try {
            applicationsData = ApplicationConverter.convert(appData);
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        updateIfUserInterestedInLogisticsJob(applicationsData);
    }


    public static void updateIfUserInterestedInLogisticsJob(JobSourceDO jobData) {
        if (jobData == null) {
            Timber.e("Job Data is null, not updating profile.");
            return;
        }

        // isLogisticsJob returns a Boolean, so null counts the same as false. Only a true result
        // writes the attribute, and nothing here ever writes "No".
        Boolean logisticsJob = AnalyticsUtil.isLogisticsJob(jobData);
        if (logisticsJob != null && logisticsJob) {
            final LinkedHashMap<String, Object> attributes = new LinkedHashMap<>();
            attributes.put("Interested in Logistics", "Yes");
            Analytics.createProfile(attributes);
        }
    }

    public static void updateIfUserInterestedInLogisticsJob(JobDetailsData jobDetailsDataObject) {
        if (jobDetailsDataObject == null) {
            Timber.e("Job Data is null, not updating profile.");
            return;
        }

        // Reduces the details object to its job source, so the JobSourceDO overload does the
        // actual check.
        JobSourceDO jobSourceDataObject = AnalyticsUtil.getJobSourceDO(jobDetailsDataObject);
        if (jobSourceDataObject == null) {
            Timber.e("Job Source Data is null, not updating profile.");
            return;
        }

        updateIfUserInterestedInLogisticsJob(jobSourceDataObject);
    }


    /**
     * The order matters here. The trace is printed and service is resolved before filtering, so
     * skipped exceptions still show up in the log. If the conversion throws, properties stays null
     * and is replaced by an empty map, so an Error event is still sent.
     */
    public static void handleError(Throwable e) {
        e.printStackTrace();

        initialize();

        toastErrorForDebug(e);

        if (exceptionIsNotSoBadAndCanBeSkipped(e)) {
            Timber.e("Skipping exception:" + e.getClass().getSimpleName());
            return;
        }

        HashMap<String, Object> properties = null;
        try {
            // Converting the stack trace into numbered line properties for the Error event
            properties = convertErrorLogToPropertiesList(Log.getStackTraceString(e));
        } catch (Exception conversionError) {
            try {
                conversionError.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
                return;
            }
        }

        try {
            if (properties == null) {
                properties = new HashMap<>();
            }

            // Adding exception message and type to the error log
            if (e.getMessage() != null) {
                // Message and type are added only when the message is non-null. An exception with
                // no message therefore sends only its L-numbered lines.
                properties.put("Error Message", e.getMessage());
                properties.put("Error Type", e.getClass().getName());
            }

            service.sendEvent("Error", properties);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }


    // Exceptions in the excluded list do not need to be logged
    private static boolean exceptionIsNotSoBadAndCanBeSkipped(Throwable throwable) {
        // Compares classes with ==, so only an exact match is skipped. A subclass of a listed
        // exception is still reported.
        for (Class aClass : ExcludedExceptions.list) {
            if (throwable.getClass() == aClass) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("DefaultLocale")
    private static HashMap<String, Object> convertErrorLogToPropertiesList(String stackTrace) {
        Timber.e("Length of Error log :: " + stackTrace.length());
        // Adding constant strings to avoid repeatation
        final String tab = "\t";
        final String errorLogPrefix = "at com.brasator.";
        final String errorLogPrompt = "at ";
        final String newLine = "\n";

        // Split the stack trace into lines
        final String[] lines = stackTrace.split(newLine);

        final HashMap<String, Object> propertyMap = new HashMap<>();
        int lineNo = 0;

        // A trace with no newline, including an empty one, gives the single entry L000 = NA.
        if (!StringUtils.isEmpty(stackTrace) && (stackTrace.contains(newLine))) {
            // Traverse over all Logs Lines
            for (String line : lines) {
                // lineNo advances for every line, including empty ones that are not stored, so
                // keys can skip numbers.
                String currentProcessingLine = line;
                // Ensure we have processed valid value converted into more compact and useful format for debugging
                if (!StringUtils.isEmpty(currentProcessingLine)) {
                    if (currentProcessingLine.contains(tab)) {
                        currentProcessingLine = currentProcessingLine.replace(tab, "");
                    }

                    // Frames from the app's own packages have that package prefix shortened to "at
                    // ", keeping the rest of the qualified name.
                    if (currentProcessingLine.contains(errorLogPrefix)) {
                        currentProcessingLine = currentProcessingLine.replace(errorLogPrefix, errorLogPrompt);
                    }

                    // Zero-pad the line number in the key to a constant width
                    if (lineNo <= 9) {
                        propertyMap.put(String.format("L00%d", lineNo), currentProcessingLine);
                    } else if (lineNo <= 99) {
                        propertyMap.put(String.format("L0%d", lineNo), currentProcessingLine);
                    } else {
                        propertyMap.put(String.format("L%d", lineNo), currentProcessingLine);
                    }
                }
                lineNo++;
            }
        } else {
            propertyMap.put("L000", "NA");
        }

        return propertyMap;
    }

    /**
     * Does not call initialize. Any exception from building or showing the toast is printed rather
     * than passed up.
     */
    public static void tost(String message) {
        Context context = CandidateApp.component().getApplicationContext();
        try {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveFCM(String token) {
        initialize();
        // Always registers the given token, since register is passed as true.
        service.pushFcmRegistrationId(token, true);
    }

    public static String fetchFCM() {
        initialize();
        return service.getFcmToken();
    }

    public static HashMap<String, Object> addDefaults(@Nullable HashMap<String, Object> properties) {
        initialize();
        return service.addDefaults(properties);
    }

    // Factory methods for flow, instead of just using constructors of their corresponding classes
    public static PropertyMap<String, Object> getMap() { return new PropertyMap<String, Object>(); }
    /**
     * Each getMap overload starts from an empty PropertyMap and chains set calls in argument
     * order.
     */
    public static PropertyMap<String, Object> getMap(String key1, Object value1) {
        return new PropertyMap<String, Object>().set(key1, value1);
    }
    public static PropertyMap<String, Object> getMap(String key1, Object value1, String key2, Object value2) {
        return new PropertyMap<String, Object>().set(key1, value1).set(key2, value2);
    }
    public static PropertyMap<String, Object> getMap(
        String key1,
        Object value1,
        String key2,
        Object value2,
        String key3,
        Object value3
    ) {
        return new PropertyMap<String, Object>().set(key1, value1).set(key2, value2).set(key3, value3);
    }
    public static PropertyMap<String, Object> getMap(
        String key1,
        Object value1,
        String key2,
        Object value2,
        String key3,
        Object value3,
        String key4,
        Object value4
    ) {
        return new PropertyMap<String, Object>()
            .set(key1, value1).set(key2, value2)
            .set(key3, value3).set(key4, value4);
    }
}
