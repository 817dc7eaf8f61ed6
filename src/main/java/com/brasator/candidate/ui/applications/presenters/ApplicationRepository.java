/*
 * Extends the action contract with list, slot and scheduling queries that
 * ApplicationDataRepository serves. fetchApplications is overloaded three ways, so a call with a
 * single String argument reaches the URL variant, not the filter one.
 */
package com.brasator.candidate.ui.applications.presenters;

import com.brasator.candidate.ui.applications.models.FixInterviewDO;
import com.brasator.candidate.ui.applications.models.SlotListDO;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationListDO;

import retrofit2.Response;

import rx.Observable;

public interface ApplicationRepository extends ApplicationCTARepository {

    Observable<Response<ApplicationListDO>> fetchApplications(String... filter);

    Observable<Response<ApplicationListDO>> fetchApplications();

    Observable<Response<ApplicationListDO>> fetchApplications(String url);

    Observable<Response<SlotListDO>> fetchSlots(String appID, String appFilter);

    Observable<Response<ApplicationDO>> fixInterview(FixInterviewDO fido);
}
