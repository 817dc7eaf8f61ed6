/*
 * Defines the event names used for analytics, grouped by comments into page-load, register, login
 * and other sets. LoginEvents passes these constants as the first argument of Analytics.event,
 * alongside a property map keyed by EventProperties. Some constants differ from their text, and
 * some are close to one another, so match events by the exact string.
 */
package com.brasator.candidate.app.analytics.Constants;

public final class Events {
    public static final String SEARCH = "Search";
    public static final String LANGUAGE_CHANGE = "Language Change Submit";
    public static final String LAUNCH = "App Launch";
    public static final String APP_INIT = "App Initialized";

    //page load events
    public static final String PAGE_LOAD = "Page Load";

    public static final String JOB_VIEW = "Job View";
    public static final String JOB_APPLY = "Job Apply";
    public static final String RECOMMENDATION_LOAD = "Recommendation Page Load";
    public static final String RECOMMENDATION_VIEW = "Recommendation View";

    public static final String ERROR = "Error";
    public static final String CLICK = "Clicks";
    public static final String NETWORK_REQUEST = "Network Request";
    public static final String NETWORK_RESPONSE = "Network Response";
    public static final String PERMISSION = "Request Permission";
    public static final String SPECIAL_CLICK = "Special Click";
    /**
     * The public and plain special-click names are distinct strings, so each is its own event.
     */
    public static final String PUBLIC_SPECIAL_CLICK = "Public Special Click";
    public static final String JOB_SEARCH_FILTER = "Job Search Filter";

    //register events
    public static final String REGISTER_LOGIN_SUBMIT = "Register/Login Submit";
    /**
     * REG_SUBMIT is "Register Form Submit", while REGISTER_SUBMIT further down is "Register -
     * Submit". They are different events despite similar names, and the same holds for
     * REG_SUBMIT_RESPONSE and REGISTER_SUBMIT_RESPONSE.
     */
    public static final String REG_SUBMIT = "Register Form Submit";
    public static final String REG_SUBMIT_RESPONSE = "Register Form Submit Response";
    public static final String OTP_SUBMIT = "OTP Submit";
    public static final String OTP_RESPONSE = "OTP Response";
    public static final String PASSWORD_SUBMIT = "Password Submit";
    public static final String PASSWORD_RESPONSE = "Password Response";
    public static final String LOGIN_SUBMIT = "Login Submit";

    public static final String FIX_INTERVIEW_SUBMIT = "Fix Interview Submit";
    public static final String INTERVIEW_NGFI_CONFIRM = "Interview - Not Going Confirm";
    public static final String RESCHEDULE_INTERVIEW ="Reschedule Interview";

    public static final String SOCIAL_AUTH = "Social Auth";
    public static final String SOCIAL_AUTH_SUCCESS = "Social Auth Success";

    //Login events
    public static final String FORGOT_PASS = "Forgot Password";
    public static final String FORGOT_PASS_SUBMIT = "Forgot Password Submit";

    public static final String EDUCATION_EDIT = "Education Edit";
    public static final String WORK_DETAIL_EDIT = "Work details Edit";
    /**
     * Receiving and clicking a push notification have two separate event names.
     */
    public static final String CLICK_NOTIFICATION = "Click Push Notification";
    public static final String RECEIVE_NOTIFICATION = "Receive Push Notification";

    public static final String RESUME_SUBMIT = "Resume Submit";
    public static final String REGISTER_SUBMIT = "Register - Submit";
    public static final String REGISTER_SUBMIT_RESPONSE = "Register Submit Response";

    public static final String KEYWORD_PRESS = "Keyword - Start";

    public static final String LOGIN_CLICK = "Login - Click";
    public static final String LOGIN_RESPONSE_SUCCESS = "Login Response Success";

    /**
     * There are two login-method names, one for password and one for OTP, separate from the
     * generic Login Submit and Login - Click names.
     */
    public static final String LOGIN_VIA_PASS = "Login via Password";
    public static final String LOGIN_VIA_OTP = "Login via OTP";
}
