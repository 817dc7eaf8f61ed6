/*
 * Declares the settings endpoints as RxJava Observables of Retrofit Responses, and SettingsUseCase
 * subscribes to each of them.
 */
package com.brasator.candidate.ui.settings.presenters;

import com.brasator.candidate.domain.base.Repository;
import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.brasator.candidate.ui.authentication.models.UserDO;

import retrofit2.Response;

import rx.Observable;

public interface SettingsRepository extends Repository {
    Observable<Response<Boolean>> getData();

    Observable<Response<UserDO>> setEmailPreference(Boolean isChecked);
    Observable<Response<UserDO>> setMobilePreference(Boolean isChecked);
    Observable<Response<UserDO>> setWhatsAppPreference(Boolean isChecked);
    /**
     * Takes an int code rather than the Boolean used by the other setters;
     * SettingsUseCase.setJobPreference does the conversion.
     */
    Observable<Response<CandidateDO>> setJobPreference(int isChecked);
}
