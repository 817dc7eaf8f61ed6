/*
 * Defines the email-change data source: caching a new address locally, looking up a user by email,
 * and starting a change on either the authenticated or the unverified path. Each network call
 * returns an Observable of the full Retrofit Response.
 */
package com.brasator.candidate.ui.settings.presenters;

import com.brasator.candidate.domain.base.Repository;
import com.brasator.candidate.ui.authentication.models.RecognizeUserDO;
import com.brasator.candidate.ui.settings.models.EmailChangeDO;

import retrofit2.Response;

import rx.Observable;

public interface ChangeEmailRepository extends Repository {

    void cacheNewEmail(String newEmailId);

    Observable<Response<RecognizeUserDO>> recognizeUser(String email);

    Observable<Response<EmailChangeDO>> initiateEmailChange(String email);

    Observable<Response<EmailChangeDO>> initiateEmailChangeUnverified(String email);
}
