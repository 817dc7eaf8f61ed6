/*
 * Keeps the app's per-user state in one SharedPreferences file named by SHARED_PREFERENCE_NAME,
 * going through the library's SharedPreferenceUtil helpers. It holds login data and the auth query
 * string built from it, the booked slot and its center, the profile, the pending job application,
 * cached search results, the push registration id, video-assessment questions, and several ids and
 * flags. Objects are written with the add or update helpers and read back by class. Strings go
 * through the string helpers, many of which take no Context. Some readers return null or false
 * when conversion fails; others throw a dedicated not-found exception when a string is missing.
 */
package com.brasator.employee.aasaanjobsemployee.utils;

import brasator.com.aasaan_http_core.exceptions.ObjectToPreferenceConversionException;
import brasator.com.aasaan_http_core.exceptions.PreferencesToObjectConversionException;
import brasator.com.aasaan_http_core.utils.SharedPreferenceUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.brasator.employee.aasaanjobsemployee.core.exceptions.NoPendingJobApplicationException;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.UpdateTimeNotSetException;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.UserNotLoggedInException;
import com.brasator.employee.aasaanjobsemployee.login.models.SimpleAuth;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobDetailsDO;
import com.brasator.employee.aasaanjobsemployee.profile.models.ProfileDO;
import com.brasator.employee.aasaanjobsemployee.refer.UserIdNotFoundException;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.CenterPayload;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.Slot;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.SearchDO;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.VAQuestionDO;

public class SharedPreferenceInfoUtil {

    private static final String LOGIN_SP_KEY = "loginDetails";//key for saved value in shared preferences
    private static final String AUTH_URL_SP_KEY = "authUrlSPKey";//key for saved value of auth data of server login
    private static final String SCHEDULE_SP_KEY = "slotBooked";//key for saved value in shared preference whether a slot is booked
    private static final String VERIFIED_SP_KEY = "verified";//key for saved value in shared preferences weather user is verified
    private static final String PROFILE_KEY = "profileKey";
    private static final String PENDING_JOB_APPLY_ID = "pendingJobApplyId";
    private static final String PENDING_JOB_DETAILS_OBJECT = "pendingJobApplyDetailsObject";
    /**
     * Public because it names the one file every helper here reads and writes, apart from the
     * place id.
     */
    public static final String SHARED_PREFERENCE_NAME = "brasator";
    private static final String IS_FIRST_TIME = "isFirstTime";
    private static final String JOB_LIST = "jobList";
    private static final String BOOKED_SLOT_DETAILS = "bookedSlotDetails";
    private static final String BOOKED_SLOT_CENTER_DETAILS = "bookedSlotCenterDetails";
    private static final String VERSION_UPDATE_TIME = "versionUpdateTimeNew";
    private static final String USER_ID = "userId";
    private static final String REGISTRATION_ID = "registration_id";
    private static final String PROPERTY_APP_VERSION = "app_version";
    private static final String JUST_LOGGED_IN = "justLoggedIn";
    private static final String EMPLOYEE_ID = "employeeId";
    private static final String PLACE_ID = "placeId";
    private static final String DEVICE_ID = "deviceId";
    private static final String QUESTION_OBJECTS = "questionObjects";
    private static final String OPERATOR_NAME = "operatorName";
    private static final String MOBILE_NUMBER = "mobileNumber";
    private static final String IS_VIDEO_RECORDED = "isrecorded";
    private static final String IS_NEW_VIDEO_RECORDED = "isnewrecord";
    private static final String EMPLOYEE_NAME = "employeeName";

    /**
     * All members are static, so the private constructor keeps the class from being instantiated.
     */
    private SharedPreferenceInfoUtil() {

    }

    /**
     * Only checks that the key exists, so any value stored by recordBookSlot counts as booked.
     */
    public static boolean isSlotBooked(Context context) {

        return SharedPreferenceUtil.contains(context, SHARED_PREFERENCE_NAME, SCHEDULE_SP_KEY);

    }

    public static void recordBookSlot(Context context) {
        try {
            // The stored text is only a marker, since isSlotBooked never reads it; a conversion
            // failure is logged and the slot stays unrecorded.
            SharedPreferenceUtil.addObjectToSharedPreference(context, SHARED_PREFERENCE_NAME, SCHEDULE_SP_KEY, "booked");
        } catch (ObjectToPreferenceConversionException e) {
            e.printStackTrace();
            Log.e("book slot error", e.getMessage());
        }
    }

    /**
     * Like isSlotBooked, this tests key presence only, which recordVerified sets.
     */
    public static boolean isVerified(Context context) {
        return SharedPreferenceUtil.contains(context, SHARED_PREFERENCE_NAME, VERIFIED_SP_KEY);
    }

    public static void recordVerified(Context context) {

        try {
            SharedPreferenceUtil.addObjectToSharedPreference(context, SHARED_PREFERENCE_NAME, VERIFIED_SP_KEY, "verifed");
        } catch (ObjectToPreferenceConversionException e) {
            e.printStackTrace();
            Log.e("verified shared", e.getMessage());
        }
    }

    /**
     * Wipes every key in the named file, including login data, the auth string and the ids, in one
     * edit.
     */
    public static void clearSharedPreferences(Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCE_NAME,
                Context.MODE_PRIVATE);

        // commit() writes synchronously and returns a boolean, which is ignored here, so the call
        // finishes only after the clear is written.
        sharedPreferences.edit().clear().commit();

    }

    /**
     * Stores the whole SimpleAuth object, then a query string derived from it; both are needed by
     * the login checks and getAuthUrl.
     */
    public static void addLoginSharedPreference(Context context, SimpleAuth response) {
        try {
            SharedPreferenceUtil.addObjectToSharedPreference(context, SHARED_PREFERENCE_NAME,
                    LOGIN_SP_KEY, response);
            // For example, username "u1" with api key "k9" gives "username=u1&api_key=k9". This
            // runs only if the object write above succeeded, because a conversion exception jumps
            // past it.
            String authURL = "username=" + response.getUsername() + "&api_key="
                    + response.getApiKey();
            SharedPreferenceUtil.addStringToSharedPreference(SHARED_PREFERENCE_NAME, AUTH_URL_SP_KEY,
                    authURL);
        } catch (ObjectToPreferenceConversionException e) {
            e.printStackTrace();
            Log.e("error", e.getMessage());
        }
    }

    /**
     * Returns the string saved by addLoginSharedPreference; null means it was never saved or the
     * file was cleared, which callers get as UserNotLoggedInException.
     */
    public static String getAuthUrl(Context context) throws UserNotLoggedInException {
        String authUrl = SharedPreferenceUtil.readSharedPreferenceString(SHARED_PREFERENCE_NAME, AUTH_URL_SP_KEY);
        if (authUrl == null) throw new UserNotLoggedInException();
        return authUrl;
    }

    /**
     * Both keys must be present, so a login is complete only once storeEmployeeIdInPref has also
     * run.
     */
    public static boolean isLoggedIn(Context context) {
        return SharedPreferenceUtil.contains(context, SHARED_PREFERENCE_NAME, LOGIN_SP_KEY)
                && SharedPreferenceUtil.contains(context, SHARED_PREFERENCE_NAME, EMPLOYEE_ID);
    }

    /**
     * Presence of the key is enough; setVideoRecorded writes it.
     */
    public static boolean isVideoRecorded(Context context) {
        return SharedPreferenceUtil.contains(context, SHARED_PREFERENCE_NAME, IS_VIDEO_RECORDED);
    }

    public static void setVideoRecorded(Context context) {
        SharedPreferenceUtil.addStringToSharedPreference(SHARED_PREFERENCE_NAME, IS_VIDEO_RECORDED, "true");
    }

    /**
     * Returns the flag string saved by setNewRecorded, and falls back to "false" if the read
     * throws NullPointerException.
     */
    public static String isNewRecorded(Context context) {
        String isFirstTime = "false";
        try {
            isFirstTime = SharedPreferenceUtil.readSharedPreferenceString(SHARED_PREFERENCE_NAME, IS_NEW_VIDEO_RECORDED);

        } catch (NullPointerException e) {
            isFirstTime = "false";
        }
        return isFirstTime;
    }

    public static void setNewRecorded(Context context, String flag) {
        SharedPreferenceUtil.addStringToSharedPreference(SHARED_PREFERENCE_NAME, IS_NEW_VIDEO_RECORDED, flag);
    }


    /**
     * Writes under the same key that getCenterDetails reads; a conversion failure is only logged.
     */
    public static void updateCenterDetails(Context context,CenterPayload centerPayload) {
        try {
            SharedPreferenceUtil.updateObjectToSharedPreference(context,SHARED_PREFERENCE_NAME,BOOKED_SLOT_CENTER_DETAILS,centerPayload);
        } catch (ObjectToPreferenceConversionException e) {
            e.printStackTrace();
            Log.e("sdf",e.getMessage());
        }
    }

    /**
     * Returns null when the stored value cannot be converted back to CenterPayload.
     */
    public static CenterPayload getCenterDetails(Context context){
        CenterPayload centerPayload = null;
        try {
            centerPayload = SharedPreferenceUtil.readSharedPreference(context,SHARED_PREFERENCE_NAME,BOOKED_SLOT_CENTER_DETAILS,CenterPayload.class);
        } catch (PreferencesToObjectConversionException e) {
            e.printStackTrace();
            Log.e("sad",e.getMessage());
        }
        return centerPayload;
    }

    /**
     * Returns null on a conversion failure, and pairs with updateSlotDetails below.
     */
    public static Slot getSlotDetails(Context context){
        Slot slot = null;
        try {
            slot = SharedPreferenceUtil.readSharedPreference(context,SHARED_PREFERENCE_NAME,BOOKED_SLOT_DETAILS,Slot.class);
        } catch (PreferencesToObjectConversionException e) {
            e.printStackTrace();
            Log.e("asd",e.getMessage());
        }
        return slot;
    }

    public static void updateSlotDetails(Context context,Slot slot){
        try {
            SharedPreferenceUtil.updateObjectToSharedPreference(context,SHARED_PREFERENCE_NAME,BOOKED_SLOT_DETAILS,slot);
        } catch (ObjectToPreferenceConversionException e) {
            e.printStackTrace();
            Log.e("sd",e.getMessage());
        }
    }


    /**
     * Unlike most writers here, a conversion failure is shown through ExceptionUtil.showException
     * instead of only being logged.
     */
    public static void addProfileObject(Context context, ProfileDO response) {
        try {
            SharedPreferenceUtil.addObjectToSharedPreference(context,
                    SHARED_PREFERENCE_NAME, PROFILE_KEY, response);
        } catch (ObjectToPreferenceConversionException e) {
            ExceptionUtil.showException(context,e);
        }
    }

    /**
     * Returns null when the stored profile cannot be converted.
     */
    public static ProfileDO getProfileDetails(Context context) {
        ProfileDO profileDO = null;
        try {
            profileDO =
                    SharedPreferenceUtil.readSharedPreference(context, SHARED_PREFERENCE_NAME,
                            PROFILE_KEY, ProfileDO.class);
        } catch (PreferencesToObjectConversionException e) {
            Log.e("error", e.toString(), e);
        }
        return profileDO;
    }

    /**
     * The id is saved as an object, so getPendingJobAppliedId reads it back with String.class.
     */
    public static void addPendingJobApplyId(Context context, String data) {
        try {
            SharedPreferenceUtil.addObjectToSharedPreference(context, SHARED_PREFERENCE_NAME,
                    PENDING_JOB_APPLY_ID, data);
        } catch (ObjectToPreferenceConversionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the literal key "app_language", which setAppLanguage and getAppLanguage share; it is
     * not one of the constants above.
     */
    public static void setAppLanguage(String data) {
        SharedPreferenceUtil.addStringToSharedPreference(SHARED_PREFERENCE_NAME, "app_language",
                data);
    }

    public static String getAppLanguage() {
        return SharedPreferenceUtil.readSharedPreferenceString(SHARED_PREFERENCE_NAME, "app_language");
    }

    /**
     * A conversion failure becomes NoPendingJobApplicationException, so callers learn that nothing
     * is pending by catching it.
     */
    public static String getPendingJobAppliedId(Context context)
            throws NoPendingJobApplicationException {
        try {
            return SharedPreferenceUtil.readSharedPreference(context, SHARED_PREFERENCE_NAME,
                    PENDING_JOB_APPLY_ID, String.class);
        } catch (PreferencesToObjectConversionException e) {
            throw new NoPendingJobApplicationException();
        }
    }

    /**
     * Removes only the id; the details object under PENDING_JOB_DETAILS_OBJECT stays until it is
     * overwritten or the file is cleared.
     */
    public static void removePendingApplyJobFromSP(Context context) {
        SharedPreferenceUtil.removePref(context, SHARED_PREFERENCE_NAME, PENDING_JOB_APPLY_ID);
    }

    /**
     * Failures are both printed and shown through ExceptionUtil.showException.
     */
    public static void addPendingJobObject(Context context, JobDetailsDO jobDO) {

        try {
            SharedPreferenceUtil.addObjectToSharedPreference(context, SHARED_PREFERENCE_NAME,
                    PENDING_JOB_DETAILS_OBJECT, jobDO);
        } catch (ObjectToPreferenceConversionException e) {
            e.printStackTrace();
            ExceptionUtil.showException(context,e);
        }
    }

    /**
     * Returns null when conversion fails; the value is read from the key written by
     * addPendingJobObject.
     */
    public static JobDetailsDO getPendingJobAppliedDetails(Context context) {
        JobDetailsDO jddo;
        try {
            jddo =
                    SharedPreferenceUtil.readSharedPreference(context, SHARED_PREFERENCE_NAME,
                            PENDING_JOB_DETAILS_OBJECT, JobDetailsDO.class);
        } catch (PreferencesToObjectConversionException e) {
            e.printStackTrace();
            jddo = null;
        }
        return jddo;
    }

    /**
     * Uses the overload without a Context; getJobList reads the same JOB_LIST key back as
     * SearchDO.
     */
    public static void addJobSearchResults(SearchDO body)
    {

        try {
            SharedPreferenceUtil.addObjectToSharedPreference(SHARED_PREFERENCE_NAME,JOB_LIST,body);
        } catch (ObjectToPreferenceConversionException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the Boolean that addScreenSlidePref stores as true; a conversion failure gives false.
     */
    public static boolean isFirstTime(Context context)
    {
        boolean isFirstTime;
        try {
            isFirstTime = SharedPreferenceUtil.readSharedPreference(context,SHARED_PREFERENCE_NAME,IS_FIRST_TIME,Boolean.class);
        } catch (PreferencesToObjectConversionException e) {
                e.printStackTrace();
            isFirstTime = false;
        }
        return isFirstTime;
    }

    /**
     * Returns null when the cached search result cannot be converted.
     */
    public static SearchDO getJobList()
    {

        SearchDO searchDO;

        try {
            searchDO =  SharedPreferenceUtil.readSharedPreference(SHARED_PREFERENCE_NAME,JOB_LIST,SearchDO.class);
        } catch (PreferencesToObjectConversionException e) {
            e.printStackTrace();
            searchDO = null;
        }

        return searchDO;

    }

    public static void addScreenSlidePref(Context context)
    {
        try {
            SharedPreferenceUtil.addObjectToSharedPreference(context,SHARED_PREFERENCE_NAME,IS_FIRST_TIME,true);
        } catch (ObjectToPreferenceConversionException e) {
                e.printStackTrace();

        }

    }

    /**
     * Throws UpdateTimeNotSetException when storeUpdateTime has not stored a value.
     */
    public static String readUpdateTime(Context context) throws UpdateTimeNotSetException {

        String updateTime =
                SharedPreferenceUtil.readSharedPreferenceString(SHARED_PREFERENCE_NAME, VERSION_UPDATE_TIME);

        if (updateTime == null) throw  new UpdateTimeNotSetException();
        return  updateTime;

    }

    public static void storeUpdateTime(Context context, String data) {
        SharedPreferenceUtil.addStringToSharedPreference(SHARED_PREFERENCE_NAME,VERSION_UPDATE_TIME,data);
    }

    public static void storeUserID(String data) {

        SharedPreferenceUtil.addStringToSharedPreference(SHARED_PREFERENCE_NAME,USER_ID,data);

    }

    /**
     * Throws UserIdNotFoundException when storeUserID has not stored a value.
     */
    public static String getUserID() throws UserIdNotFoundException {

        String userId =
                SharedPreferenceUtil.readSharedPreferenceString(SHARED_PREFERENCE_NAME, USER_ID);

        if (userId == null) throw  new UserIdNotFoundException();
        return  userId;

    }
    public static boolean contains(String data)
    {
        return false;

    }

    /**
     * The id is returned only if it exists and was stored under the current app version. For
     * example, an id stored at version 12 and read at version 13 throws, so the caller must obtain
     * a new id and store it again.
     */
    public static String getRegistrationIdFromPref(Context context) throws RegistrationIdNotFoundException {

        String registrationId =
                SharedPreferenceUtil.readSharedPreferenceString(SHARED_PREFERENCE_NAME, REGISTRATION_ID);
        if (registrationId == null) throw new RegistrationIdNotFoundException();

        int registeredVersion =
                SharedPreferenceUtil.readSharedPreferenceInt(SHARED_PREFERENCE_NAME, PROPERTY_APP_VERSION);

        int currentVersion = CommonMethodSUtil.getAppVersion(context);

        if (registeredVersion != currentVersion)
            throw new RegistrationIdNotFoundException();

        return registrationId;
    }

    /**
     * Stores the id together with the current app version so that getRegistrationIdFromPref can
     * detect a version change.
     */
    public static void storeRegistrationIdInPref(String registrationId, Context context) {
        int appVersion = CommonMethodSUtil.getAppVersion(context);
        SharedPreferenceUtil.addStringToSharedPreference(SHARED_PREFERENCE_NAME, REGISTRATION_ID, registrationId);
        SharedPreferenceUtil.addIntToSharedPreference(SHARED_PREFERENCE_NAME, PROPERTY_APP_VERSION, appVersion);

    }

    /**
     * Reads the flag from addJustLoggedInToPref; a conversion failure gives false.
     */
    public static boolean justLoggedIn(Context context) {

        boolean justLoggedIn;
        try {
            justLoggedIn = SharedPreferenceUtil.readSharedPreference(context,SHARED_PREFERENCE_NAME,JUST_LOGGED_IN,Boolean.class);
        } catch (PreferencesToObjectConversionException e) {
                e.printStackTrace();
                justLoggedIn = false;
        }

        return justLoggedIn;

    }

    public static void addJustLoggedInToPref(Context context,boolean value) {

        try {
            SharedPreferenceUtil.addObjectToSharedPreference(context,SHARED_PREFERENCE_NAME,JUST_LOGGED_IN,value);
        } catch (ObjectToPreferenceConversionException e) {
           e.printStackTrace();
        }

    }

    /**
     * Besides being readable through getEmployeeId, this key is the second condition in
     * isLoggedIn.
     */
    public static void storeEmployeeIdInPref(String employeeId) {

        SharedPreferenceUtil.addStringToSharedPreference(SHARED_PREFERENCE_NAME,EMPLOYEE_ID,employeeId);

    }

    public static String getEmployeeId(){
        return SharedPreferenceUtil.readSharedPreferenceString(SHARED_PREFERENCE_NAME,EMPLOYEE_ID);

    }

    /**
     * Uses the library's default-preference helpers instead of the named file; getPlaceIdFromPref
     * reads it the same way.
     */
    public static void storePlaceIdInPref(String placeId) {
        SharedPreferenceUtil.addStringToDefaultSharedPreference(PLACE_ID,placeId);

    }

    public static String getPlaceIdFromPref() {

        return SharedPreferenceUtil.readDefaultSharedPreferenceString(PLACE_ID);

    }

    public static void storeDeviceIdinPref(Context context,String deviceId) {
        SharedPreferenceUtil.addStringToSharedPreference(SHARED_PREFERENCE_NAME,DEVICE_ID,deviceId);
    }

    public static String getDeviceId() {
        return SharedPreferenceUtil.readSharedPreferenceString(SHARED_PREFERENCE_NAME,DEVICE_ID);
    }

    /**
     * getQuestionsFromPref reads this key back; a conversion failure here is only printed.
     */
    public static void storeQuestionsInPref(Context context, VAQuestionDO questionObjects) {
        try {
            SharedPreferenceUtil.addObjectToSharedPreference(context,SHARED_PREFERENCE_NAME,QUESTION_OBJECTS,questionObjects);
        } catch (ObjectToPreferenceConversionException e) {
           e.printStackTrace();
        }
    }

    /**
     * Returns null when the stored questions cannot be converted.
     */
    public static VAQuestionDO getQuestionsFromPref(Context context) {
        VAQuestionDO vaQuestionDO = null;
        try {
            vaQuestionDO = SharedPreferenceUtil.readSharedPreference(context,SHARED_PREFERENCE_NAME,QUESTION_OBJECTS,VAQuestionDO.class);
        } catch (PreferencesToObjectConversionException e) {
           e.printStackTrace();
        }
        return vaQuestionDO;
    }

    /**
     * Writes the same OPERATOR_NAME key as storeOperatorNameInPref, so whichever runs last decides
     * what getOperatorName returns.
     */
    public static void storeReferralInPref(String operator) {

        SharedPreferenceUtil.addStringToSharedPreference(SHARED_PREFERENCE_NAME,OPERATOR_NAME,operator);

    }

    /**
     * Throws OperatorNotFoundException when neither operator writer has stored a value.
     */
    public static String getOperatorName() throws OperatorNotFoundException {
        String operatorName = SharedPreferenceUtil.readSharedPreferenceString(SHARED_PREFERENCE_NAME,OPERATOR_NAME);

        if (operatorName == null) throw  new OperatorNotFoundException();

        return operatorName;
    }

    public static void storeMobileNumberInPref(String otherMobileNumber) {
        SharedPreferenceUtil.addStringToSharedPreference(SHARED_PREFERENCE_NAME,MOBILE_NUMBER,otherMobileNumber);

    }

    public static String getMobileNumber() {
        return SharedPreferenceUtil.readSharedPreferenceString(SHARED_PREFERENCE_NAME,MOBILE_NUMBER);
    }

    public static void storeOperatorNameInPref(String operatorName) {
        SharedPreferenceUtil.addStringToSharedPreference(SHARED_PREFERENCE_NAME,OPERATOR_NAME,operatorName);
    }

    public static void storeEmployeeNameInPref(String name) {
        SharedPreferenceUtil.addStringToSharedPreference(SHARED_PREFERENCE_NAME,EMPLOYEE_NAME,name);

    }

    /**
     * Throws EmployeeNameNotFoundException when storeEmployeeNameInPref has not stored a value.
     */
    public static String getEmployeeName() throws EmployeeNameNotFoundException {

        String empName = SharedPreferenceUtil.readSharedPreferenceString(SHARED_PREFERENCE_NAME,EMPLOYEE_NAME);

        if (empName == null) throw new EmployeeNameNotFoundException();

        return empName;
    }
}
