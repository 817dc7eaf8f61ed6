/*
 * Holds shared string key constants, so code that stores a value and code that reads it use the
 * same key.
 */
package com.brasator.employee.aasaanjobsemployee.drawer;

public class Bundles {


    public static final String JOB_PAYLOAD = "jobPayload";
    public static final String JOB_ID = "jobId";
    public static final String REDIRECT_TO_LOGIN = "redirectToLogin";
    public static final String REDIRECTED_FROM = "redirectedFrom";
    public static final String INTERVIEW = "interview";
    public static final java.lang.String CURRENT_INSTANCE = "currentInstance";
    public static final java.lang.String SEARCH_JOBS_URL = "searchJobsURL";
    public static final String NAME = "name";
    /**
     * These four are not final, so any code can reassign them, and later readers then use the new
     * key.
     */
    public static String CURRENT_VISIBLE_SCREEN = "currentVisibleScreen";
    public static String REGISTRATION_TYPE = "registration_type";
    public static String SOURCE = "source";
    public static String EMAIL_ID = "email";
}
