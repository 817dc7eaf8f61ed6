/*
 * Defines the text keys that analytics code puts into property maps, grouped by comments into
 * event, application, device, UTM, user-device, job, keyword-suggestion, interview and
 * push-notification sets. In the login events, these keys go into a LinkedHashMap that is handed
 * to Analytics.event together with a name from Events. So the string on the right, not the
 * constant's name, is what ends up in the map. Two int codes are the only non-String members.
 */
package com.brasator.candidate.app.analytics.Constants;

/**
 * Holds only static constants and no instance state. A static final String set from a literal is a
 * compile-time constant that Java copies into each class that uses it, so after editing a string
 * every caller must be rebuilt.
 */
public final class EventProperties {
    //events
    public static final String STATUS = "Status";
    /**
     * The login events use this as the key for an error message text, with "NA" when there is
     * none.
     */
    public static final String ERRORS = "Errors";
    public static final String LOCATION = "Location";
    public static final String EXPERIENCE = "Experience";
    public static final String KEYWORD = "Keyword";
    public static final String POSITION = "Position";
    public static final String SOCIAL_PLATFORM = "Social Platform";
    public static final String LOGGED_IN = "Logged In";
    /**
     * Several login events give this key different meanings: the social provider on Social Auth,
     * Email or Mobile on Register/Login Submit, and Login or Register on the OTP and password
     * events.
     */
    public static final String TYPE = "Type";
    /**
     * On Social Auth this holds the screen name, using the same names passed to
     * Analytics.pageLoad, such as Welcome, OTP and Password.
     */
    public static final String PAGE = "Page";
    public static final String EMAIL = "Email";
    public static final String MOBILE = "Mobile";
    public static final String LANGUAGE = "Language";
    /**
     * The constant's name and its text differ: maps built with FLOW carry the key "Reason".
     */
    public static final String FLOW = "Reason";

    public static final String PRODUCT_NAME = "Product Name";
    public static final String COMPANY_NAME = "Company Name";

    public static final String FILE_URL = "File URL";
    public static final String FILE_TYPE = "File type";

    public static final String CANDIDATE_ID = "Candidate ID";
    public static final String JOB_ID = "Job ID";
    public static final String SOURCE = "Source";
    public static final String SEARCH_TERM = "Search Terms";
    public static final String IRRELEVANT_JOB_POSITION = "Position of Job marked not relevant";
    public static final String FIRST_NEGATIVE_RECOMMENDATION ="First Negative Recommendation";

    public static final String USERNAME = "Username";
    public static final String PASSWORD = "Password";
    /**
     * Three separate keys record a search by keyword, by location, or by both.
     */
    public static final String KEYWORD_SEARCH = "Keyword Search";
    public static final String LOCATION_SEARCH = "Location Search";
    public static final String BOTH_SEARCH = "Both Search";
    public static final String RESULTS = "Results";
    public static final String SORT_BY = "Sort by";
    public static final String WIDGETS = "Widgets";
    public static final String SHOW_ONLY = "Show Only";

    //Application Properties
    public static final String APPLICATION_ID = "Application ID";
    public static final String APPLICATION_STAGE = "Application Stage";

    public static final String FINGER_PRINT = "Finger Print";

    //device properties in events;
    public static final String DEVICE_MODEL = "Device Model";
    /**
     * APP_VERSION and APP_VERSION_CODE are distinct keys, so one map can carry both the version
     * text and the version code.
     */
    public static final String OS_VERSION = "OS Version";
    public static final String DEVICE_DISPLAY = "Device Display";
    public static final String APP_VERSION = "App Version";
    public static final String APP_VERSION_CODE = "App Version Code";
    public static final String DEVICE_MANUFACTURER = "Device Manufacturer";
    public static final String DEVICE_RESOLUTION = "Device Resolution";

    //platform property
    public static final String PLATFORM = "Platform";

    // Utm
    public static final String UTM_CAMPAIGN = "UTM Campaign";
    /**
     * These are the three UTM keys: campaign, source and medium.
     */
    public static final String UTM_SOURCE = "UTM Source";
    public static final String UTM_MEDIUM = "UTM Medium";

    //Recommendation model Property
    public static final String RECOMMENDATION_TYPE = "Recommendation Type";

    //userDevice
    public static final String USER_ID = "User ID";
    public static final String ENTITY_ID = "Entity Id";
    public static final String STAKEHOLDER_TYPE = "Stakeholder Type";
    public static final String STAKEHOLDER_ID = "Stakeholder Id";
    public static final String TIME_STAMP = "Timestamp";
    public static final String DEVICE_BRAND = "Device Brand";
    public static final String DEVICE = "User Device";
    public static final String CANDIDATE_PLATFORM = "Candidate App";
    public static final String CANDIDATE = "Candidate";
    public static final String NOTIFICATION_NAME = "Notification Name";
    public static final String PUSH_NOTIFICATION_ID = "Push Notification ID";
    public static final String INTERESTED_IN_LOGISTICS = "Interested in Logistics";
    public static final String APPROVAL_REQUIRED = "Approval Required";
    /**
     * There are eight numbered keyword slots, so a map can carry at most eight keywords under
     * these keys; a ninth would need a new constant.
     */
    public static final String KEYWORD_1 = "Keyword-1";
    public static final String KEYWORD_2 = "Keyword-2";
    public static final String KEYWORD_3 = "Keyword-3";
    public static final String KEYWORD_4 = "Keyword-4";
    public static final String KEYWORD_5 = "Keyword-5";
    public static final String KEYWORD_6 = "Keyword-6";
    public static final String KEYWORD_7 = "Keyword-7";
    public static final String KEYWORD_8 = "Keyword-8";
    public static final String DEGREE = "Degree";
    public static final String COLLEGE = "College";
    public static final String COMPANY = "Company";
    public static final String RECOMMENDATION_SCORE = "Recommendation Score";
    public static final String CURRENTLY_WORK_HERE = "Currently Work Here";

    //job properties
    public static final String JOB_TITLE = "Job Title";
    public static final String ACTION_TYPE = "Action Type";
    public static final String EDUCATION = "Education";
    /**
     * Each range is split into separate max and min keys, with max declared first for both salary
     * and experience.
     */
    public static final String SALARY_MAX_RANGE = "Salary Max Range";
    public static final String SALARY_MIN_RANGE = "Salary Min Range";
    public static final String EXPERIENCE_MAX_RANGE = "Experience Max Range";
    public static final String EXPERIENCE_MIN_RANGE = "Experience Min Range";
    public static final String INDUSTRY = "Industry";
    public static final String JOB_ROLE = "Job Role";
    public static final String LEVEL = "Level";
    public static final String JOB_STATE = "Job State";
    public static final String RECOMMENDED_COUNT = "Recommended Count";
    public static final String JOB_RESPONSE = "Job Response Time";
    public static final String JOB_FA = "Job FA";
    public static final String JOB_PLAN = "Job Plan";
    public static final String EMPLOYMENT_TYPE = "Employment type";
    public static final String ERROR_TRACE = "Error Trace";
    public static final String ERROR_MESSAGE = "Error Message";

    //KEYWORD SUGGESTION
    public static final String FA = "FA";
    /**
     * FA1 to FA5 give five numbered slots next to the unnumbered FA key.
     */
    public static final String FA1= "FA1";
    public static final String FA2 = "FA2";
    public static final String FA3 = "FA3";
    public static final String FA4 = "FA4";
    public static final String FA5 = "FA5";

    // network properties
    public static final String LABEL = "Event Label";

    // key for accepting an interview invitation properties
    public static final String CALENDAR = "Calendar";
    /**
     * Slot ID and Slot Date are separate keys, so a slot's date can be recorded apart from its
     * identifier.
     */
    public static final String SLOT_ID = "Slot ID";
    public static final String SLOT_DATE = "Slot Date";

    //properties for push notification
    public static final String URL_SOURCE = "URL source";

    public static final String INTERVIEW_TYPE = "Interview Type";

    /**
     * These are the only int members and hold the distinct codes 100 and 101 rather than key text.
     */
    public static final int NETWORK_ERROR = 100;
    public static final int OTHER_ERROR = 101;

    //push notification properties
    public static final String CAMPAIGN_ID = "Campaign ID";

    /**
     * These two texts name the two directions of matching, candidate to job and job to candidate.
     */
    public static final String CANDIDATE_TO_JOB = "Matching Jobs for Candidates";
    public static final String JOB_TO_CANDIDATE = "Matching Candidates for Jobs";

    public static final String GENDER = "Gender";

    public static final String RESUME = "Resume";

    public static final String LOGIN_TYPE = "Login Type";

    public static final String STATE = "State";

    public static final String SOCIAL_LOGIN = "Social Login";
}
