/*
 * Integer error codes, one for each kind of failure, that the exception classes pass to
 * BaseException so callers can tell failures apart by number. The values run from 0 to 23 with no
 * gaps or repeats.
 */
package com.brasator.employee.aasaanjobsemployee.core.exceptions;

/**
 * Each exception class copies one of these constants into its static code field. Changing a value
 * here therefore changes what that class's defaulting constructors report, and a new code should
 * take an unused number such as 24.
 */
public class ExceptionCodesConstants {
    public static final int BASE_EXCEPTION = 0;
    public static final int PREFERENCES_TO_OBJECT_EXCEPTION = 1;
    public static final int OBJECT_TO_PREFERENCES_EXCEPTION = 2;
    public static final int GoogleMapsNotInitialised = 3;
    public static final int LocationNotFoundException = 4;
    public static final int LOGIN_EXCEPTION = 5;
    public static final int USER_NOT_LOGGED_IN_EXCEPTION = 6;
    public static final int SLOT_NOT_BOOKED = 7;
    public static final int NO_PENDING_APPLIED_JOBS_EXVEPTION = 8;
    public static final int JOB_ALREADY_APPLIED_EXCEPTION = 9;
    public static final int UPDATE_TIME_NOT_SET = 10;
    public static final int NO_VACANT_SCHEDULING_CENTERS_AVALABLE = 11;
    public static final int NO_SLOT_AVAILABLE = 12;
    public static final int USER_ID_NOT_FOUND = 13;
    public static final int LOCATION_OF_CENTER_NOT_KNOWN = 14;
    public static final int NO_JOBS_PRESENT = 15;
    public static final int UNABLE_TO_FETCH_SLOTS_DETAILS = 16;
    public static final int REG_ID_NOT_FOUND = 17;
    public static final int INVALID_USER_CODE = 18;
    public static final int OPERATOR_NOT_FOUND = 19;
    public static final int EMPLOYEE_NAME_NOT_FOUND_EXCEPTION = 20;
    public static final int INVALID_LOCATION_CONSTANTS = 21;
    public static final int NETWORK_UNAVAILABLE_CONSTANT =22 ;
    public static final int USER_NOT_VERIFIED_EXCEPTION = 23;
}
