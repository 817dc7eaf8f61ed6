/*
 * Lists the candidate actions on an application; each takes an id and returns the raw Retrofit
 * response as an RxJava 1 Observable. smsDetails takes an interview id and returns an untyped
 * body.
 */
package com.brasator.candidate.ui.applications.presenters;

import com.brasator.candidate.domain.base.Repository;
import com.brasator.candidate.ui.home.models.ApplicationDO;

import retrofit2.Response;

import rx.Observable;

public interface ApplicationCTARepository extends Repository {
    Observable<Response<ApplicationDO>> agreeToJoin(String appID);

    Observable<Response<ApplicationDO>> disAgreeToJoin(String appID);

    Observable<Response<ApplicationDO>> notInterested(String appID);

    Observable<Response<ApplicationDO>> notGoingForInterview(String appID);

    /**
     * The body stays untyped because the presenter ignores its contents.
     */
    Observable<Response<Object>> smsDetails(String smsID);

    Observable<Response<ApplicationDO>> goingForInterview(String appID);

    Observable<Response<ApplicationDO>> markPresentForInterview(String appID);

    Observable<Response<ApplicationDO>> markAbsentForInterview(String appID);

    Observable<Response<ApplicationDO>> moveToTBSI(String appID);
}
