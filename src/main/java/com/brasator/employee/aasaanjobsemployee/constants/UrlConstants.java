/*
 * Builds the request URLs for the v1 and v2 API and for the places API by string concatenation.
 * Methods that take a Context append the logged-in user's query from
 * SharedPreferenceInfoUtil.getAuthUrl. Through auth(), a missing login or a null context becomes
 * an empty query. getApplyForJobUrl instead lets UserNotLoggedInException reach its caller.
 */
package com.brasator.employee.aasaanjobsemployee.constants;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.core.exceptions.UserNotLoggedInException;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;

/**
 * The server URLs of the legacy requests. The ones that take a Context carry the stored
 * "username=..&api_key=.." query of the logged-in user.
 */
public class UrlConstants {

    private static final String BASE_URL = "https://api.jobportal.example/api/v1/";
    private static final String BASE_URL_V2 = "https://api.jobportal.example/api/v2/";
    private static final String PLACES_URL = "https://maps.googleapis.com/maps/api/place/";

    /**
     * The query of the logged-in user, or "" when nobody is logged in.
     */
    private static String auth(Context context) {
        try {
            // For example, with nobody logged in, getProfileURL returns the v1 base plus
            // "employee_full/me/?" with nothing after the question mark.
            return context == null ? "" : SharedPreferenceInfoUtil.getAuthUrl(context);
        } catch (UserNotLoggedInException e) {
            return "";
        }
    }

    public static String getSOcialAuthURL() {
        return BASE_URL + "social_auth/";
    }

    public static String getPlaceDetailsFromPlaceIdUrl(String placeId) {
        // placeId is appended as given.
        return PLACES_URL + "details/json?placeid=" + placeId;
    }

    public static String getAutoCompleteUrl(String input) {
        // components=country:in limits the autocomplete results to India, and input is appended as
        // given.
        return PLACES_URL + "autocomplete/json?components=country:in&input=" + input;
    }

    public static String getOTPURl() {
        return BASE_URL + "otp/";
    }

    public static String getOtpV2URL() {
        // The same otp/ path as getOTPURl, but on the v2 base.
        return BASE_URL_V2 + "otp/";
    }

    public static String getResendOTPURL() {
        return BASE_URL + "resend_otp/";
    }

    public static String getLoginViaOTPURL() {
        return BASE_URL + "login_via_otp/";
    }

    public static String getMobileVerificationURL() {
        return BASE_URL + "mobile_verification/";
    }

    public static String getForgetPasswordURL() {
        return BASE_URL + "forgot_password/";
    }

    public static String getLogOutUrl() {
        return BASE_URL + "logout/";
    }

    public static String getImageUploadUrl() {
        return BASE_URL + "image_upload/";
    }

    public static String getVideoUploadUrl() {
        return BASE_URL + "video_answer/";
    }

    public static String getVideoQuestionUrl(Context context) {
        // Carries the auth query, empty when nobody is logged in.
        return BASE_URL + "video_question/?" + auth(context);
    }

    public static String getReferralUrl() {
        return BASE_URL + "referral/";
    }

    public static String getReferViaObjectURL(Context context) {
        // Carries the auth query; unlike getReferralUrl, this uses the refer/ path.
        return BASE_URL + "refer/?" + auth(context);
    }

    public static String getProfileURL(Context context) {
        return BASE_URL + "employee_full/me/?" + auth(context);
    }

    public static String getEditProfileURL(Context context) {
        // Builds exactly the same URL as getProfileURL.
        return BASE_URL + "employee_full/me/?" + auth(context);
    }

    public static String getRecommendedJobsURL(Context context) {
        return BASE_URL + "recommended_jobs/?" + auth(context);
    }

    /**
     * Applying needs a logged-in user.
     */
    public static String getApplyForJobUrl(Context context) throws UserNotLoggedInException {
        // Calls SharedPreferenceInfoUtil directly rather than auth(). A user who is not logged in
        // therefore gets an exception instead of a URL with an empty query.
        return BASE_URL + "job_application/?" + SharedPreferenceInfoUtil.getAuthUrl(context);
    }

    public static String getAppliedHistoryUrl() {
        // The same path as getApplyForJobUrl, but without any auth query.
        return BASE_URL + "job_application/";
    }

    public static String getJobPostingUrl(String jobId) {
        // jobId becomes a path segment. For example, "42" gives job_posting/42/ after the v1 base.
        return BASE_URL + "job_posting/" + jobId + "/";
    }

    public static String getFunctionalAreasUrl() {
        return BASE_URL + "functional_area/";
    }
}
