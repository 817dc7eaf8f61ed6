/*
 * Runs password sign-in and password reset against CandidateRepository as RxJava chains that end
 * at a caller-supplied Subscriber. Login runs in a fixed order: the password call, caching of the
 * returned tokens, a candidate-details call, caching of that profile, and then a profiled check
 * that either emits the candidate source or fails. Each step turns an unsuccessful response, or
 * one without a body, into a typed error, so the subscriber receives one value or one onError.
 * Forgot-password picks an email or mobile reset flow from the shape of the username and reports
 * which one ran.
 */
package com.brasator.candidate.ui.authentication.interactors;

import android.util.Patterns;

import com.brasator.candidate.app.models.MarketingSourceDO;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.exceptions.InvalidPasswordError;
import com.brasator.candidate.ui.authentication.exceptions.UserNotProfiledException;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.GCMDeviceDO;
import com.brasator.candidate.ui.authentication.models.TokenDO;
import com.brasator.candidate.ui.authentication.presenters.BaseAuthUseCase;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class PasswordUseCase extends BaseAuthUseCase {

    private PhoneNumberUtil util;

    @Inject
    public PasswordUseCase(ExecutionThread execution, PostExecutionThread mainThread,
                              CandidateRepository repository, PhoneNumberUtil util) {
        super(execution, mainThread, repository, util);
    }

    /**
     * Subscribes at once and returns nothing; results arrive only through the subscriber. The
     * token response is tested twice, first in doOnNext for caching and then in switchMap for
     * routing, with the same success-and-body condition, so tokens are cached exactly when the
     * details call is made.
     */
    public void login(String username, String password, GCMDeviceDO gcmDeviceDO, MarketingSourceDO marketingSourceDO, Subscriber<CandidateSourceDO> subscriber) {

        repository.loginViaPassword(username, password, gcmDeviceDO, marketingSourceDO)
                .compose(applySchedulers())
                .doOnNext(tokenDOResponse -> {
                    if (tokenDOResponse.isSuccessful() && tokenDOResponse.body() != null) {
                        TokenDO responseBody = tokenDOResponse.body();
                        repository.cacheTokens(responseBody);
                    }
                })
                .switchMap(tokenDOResponse -> {
                    if (tokenDOResponse.isSuccessful() && tokenDOResponse.body() != null) {
                        return repository.getCandidateDetails()
                                .compose(applySchedulers());
                    } else if (tokenDOResponse.code() == 401) {
                        return Observable.error(InvalidPasswordError.createInstance());
                    } else {
                        return Observable.error(NetworkException.createInstance(tokenDOResponse));
                    }
                })
                .doOnNext(candidateDOResponse -> {
                    if (candidateDOResponse.isSuccessful() && candidateDOResponse.body() != null) {
                        repository.cacheProfile(candidateDOResponse.body());
                    }
                })
                .switchMap(candidateDOResponse -> {
                    if (candidateDOResponse.isSuccessful() && candidateDOResponse.body() != null) {
                        // Only the first object of the details list is used; an empty list makes
                        // get(0) throw, and RxJava passes that exception to onError.
                        CandidateSourceDO candidateSourceDO = candidateDOResponse.body().getObjects().get(0).getSource();
                        // A profiled candidate completes login with its source; otherwise the
                        // source is carried inside UserNotProfiledException.
                        if (repository.isProfiled(candidateSourceDO)) {
                            return Observable.just(candidateSourceDO);
                        } else {
                            return Observable.error(UserNotProfiledException.createInstance(candidateSourceDO));
                        }
                    } else {
                        return Observable.error(NetworkException.createInstance(candidateDOResponse));
                    }
                })
                .subscribe(subscriber);
    }

    /**
     * An email-shaped username starts an email reset with that username. Anything else requests an
     * OTP with a fixed argument, and the username is not sent. The subscriber gets EMAIL or MOBILE
     * to tell which path succeeded.
     */
    public void forgotPassword(String username, Subscriber<UsernameUseCase.UsernameType> subscriber) {

        if (isUserTypeEmail(username)) {
            repository.initiateEmailResetPassword(username)
                    .compose(applySchedulers())
                    .switchMap(response -> {
                        if (response.isSuccessful() && response.body() != null) {
                            return Observable.just(UsernameUseCase.UsernameType.EMAIL);
                        } else {
                            return Observable.error(NetworkException.createInstance(response));
                        }
                    })
                    .subscribe(subscriber);
        } else {
            repository.generateOtp("P")
                    .compose(applySchedulers())
                    .switchMap(response -> {
                        if (response.isSuccessful() && response.body() != null) {
                            return Observable.just(UsernameUseCase.UsernameType.MOBILE);
                        } else {
                            return Observable.error(NetworkException.createInstance(response));
                        }
                    })
                    .subscribe(subscriber);
        }
    }

    /**
     * The whole string must match Android's email pattern; a partial match is false. A null id
     * makes Pattern.matcher throw NullPointerException.
     */
    private Boolean isUserTypeEmail(String id) {
        return Patterns.EMAIL_ADDRESS.matcher(id).matches();
    }
}
