/*
 * Sends candidate action requests for one application to the server. Each action method formats an
 * endpoint path around the given id and hands it to performAction. performAction issues a PATCH
 * through NetworkService with the same slot query flags, the auth map and an empty
 * ApplicationCTADO body. Results come back as Observables of Retrofit Responses, not yet
 * converted, for the use case layer to unwrap.
 */
package com.brasator.candidate.ui.applications.presenters;

import android.support.annotation.NonNull;

import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.ui.applications.models.ApplicationCTADO;
import com.brasator.candidate.ui.home.models.ApplicationDO;

import java.util.HashMap;

import retrofit2.Response;

import rx.Observable;

public abstract class ApplicationCTADataRepository implements ApplicationCTARepository {

    /**
     * Every application action is parsed into this response type; smsDetails is the one call that
     * parses into Object instead.
     */
    private static final Class<ApplicationDO> CLAZZ = ApplicationDO.class;
    protected final Auth auth;
    protected final NetworkService service;
    /**
     * Base path for the application list, read by ApplicationDataRepository; the action URLs below
     * write the same prefix out in full.
     */
    public static final String APPLICATION_PATH = "api/v4/application/";

    public ApplicationCTADataRepository(Auth auth, NetworkService service) {
        this.auth = auth;
        this.service = service;
    }

    @Override
    public Observable<Response<ApplicationDO>> agreeToJoin(String appID) {
        return performAction(String.format("api/v4/application/%s/agree_to_join/", appID));
    }

    /**
     * All seven id-based actions share this request shape, so changing the query flags or the body
     * here changes every one of those endpoints at once.
     */
    private Observable<Response<ApplicationDO>> performAction(String url) {
        HashMap<String, String> queryParams = slotParam();

        HashMap<String, String> uriMap = authMap();
        ApplicationCTADO reqDO = new ApplicationCTADO();
        return service.patchWithQueries(CLAZZ, url, queryParams, uriMap, reqDO);
    }

    /**
     * Builds a fresh map on each call, so a caller can add keys without affecting the next
     * request; both flags are sent as the string "true".
     */
    @NonNull
    private HashMap<String, String> slotParam() {
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("recent_slots", "true");
        queryParams.put("future_slots", "true");
        return queryParams;
    }

    private HashMap<String, String> authMap() {
        return this.auth.getAuthMap();
    }

    @Override
    public Observable<Response<ApplicationDO>> disAgreeToJoin(String appID) {
        return performAction(String.format("api/v4/application/%s/disagree_to_join/", appID));
    }

    @Override
    public Observable<Response<ApplicationDO>> notInterested(String appID) {
        return performAction(String.format("api/v4/application/%s/not_interested/", appID));
    }

    @Override
    public Observable<Response<ApplicationDO>> notGoingForInterview(String appID) {
        return performAction(String.format("api/v4/application/%s/not_going_for_interview/", appID));
    }

    /**
     * Uses the same PATCH shape as performAction but targets the interview endpoint, so the id
     * here is an interview id, not an application id.
     */
    @Override
    public Observable<Response<Object>> smsDetails(String smsID) {
        String url = String.format("api/v4/interview/%s/sms_details/", smsID);

        HashMap<String, String> queryParams = slotParam();

        HashMap<String, String> uriMap = authMap();
        ApplicationCTADO reqDO = new ApplicationCTADO();
        return service.patchWithQueries(Object.class, url, queryParams, uriMap, reqDO);
    }

    @Override
    public Observable<Response<ApplicationDO>> goingForInterview(String appID) {
        return performAction(String.format("api/v4/application/%s/going_for_interview/", appID));
    }

    @Override
    public Observable<Response<ApplicationDO>> markPresentForInterview(String appID) {
        return performAction(String.format("api/v4/application/%s/mark_present_by_candidate/", appID));
    }

    @Override
    public Observable<Response<ApplicationDO>> markAbsentForInterview(String appID) {
        return performAction(String.format("api/v4/application/%s/mark_absent_by_candidate/", appID));
    }

    @Override
    public Observable<Response<ApplicationDO>> moveToTBSI(String appID) {
        return performAction(String.format("api/v4/application/%s/to_be_scheduled_for_interview/", appID));
    }
}
