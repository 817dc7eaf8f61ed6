/*
 * Resets a password by mobile number and then signs the user in. updatePassword chains five steps,
 * each waiting on the one before: update the password with the OTP, log in with the new password,
 * cache the tokens, fetch and cache the candidate profile, and check whether that profile is
 * complete. The subscriber receives one true only when every step succeeds. resendOtp is a
 * separate path with a single request.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.app.models.MarketingSourceDO;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.exceptions.InvalidPasswordError;
import com.brasator.candidate.ui.authentication.exceptions.OtpException;
import com.brasator.candidate.ui.authentication.exceptions.UserNotProfiledException;
import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.GCMDeviceDO;
import com.brasator.candidate.ui.authentication.models.TokenDO;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class ForgotPasswordMobileUseCase extends UseCase<CandidateRepository> {

    @Inject
    public ForgotPasswordMobileUseCase(ExecutionThread executionThread,
                                       PostExecutionThread postExecutionThread,
                                       CandidateRepository repository) {

        super(executionThread, postExecutionThread, repository);
    }

    public void updatePassword(String mobile, String otp, String password, GCMDeviceDO gcmDevice, MarketingSourceDO marketingSource, Subscriber<Boolean> subscriber) {

        repository.updatePasswordMobile(mobile, otp, password)
                .compose(applySchedulers())
                .switchMap(response -> {

                    if(response.isSuccessful() && response.body()!= null) {

                        return repository.loginViaPassword(mobile, password, gcmDevice, marketingSource).compose(applySchedulers());
                    } else {
                        // A 400 from the update is read as a bad OTP, which the presenter shows as
                        // an invalid-code error. Any other failure becomes a NetworkException.
                        if(response.code() == 400) {

                            return Observable.error(OtpException.createInstance());
                        } else {
                            return Observable.error(NetworkException.createInstance(response));
                        }
                    }
                })
                .doOnNext(response -> {

                    // Tokens are stored only for a successful login that has a body, and this
                    // happens before the profile request is made.
                    if(response.isSuccessful() && response.body() != null) {

                        TokenDO tdo = response.body();
                        repository.cacheTokens(tdo);
                    }
                })
                .switchMap(response -> {

                    if(response.isSuccessful() && response.body() != null) {

                        return repository.getCandidateDetails().compose(applySchedulers());
                    } else {

                        // A 401 from login becomes an InvalidPasswordError. The presenter has no
                        // branch for it, so it shows the generic error.
                        if (response.code() == 401) {

                            return Observable.error(InvalidPasswordError.createInstance());
                        } else {

                            return Observable.error(NetworkException.createInstance(response));
                        }
                    }
                })
                .doOnNext(response -> {

                    // The profile is cached even if the user later turns out not to be profiled.
                    if(response.isSuccessful() && response.body() != null) {

                        repository.cacheProfile(response.body());
                    }
                })
                .switchMap(response -> {

                    if(response.isSuccessful() && response.body() != null) {

                        // Only the first candidate object is read. An empty list would throw
                        // inside the lambda, and RxJava delivers that to onError.
                        CandidateDO candidateDO = response.body().getObjects().get(0);
                        CandidateSourceDO sourceDO = candidateDO.getSource();
                        boolean profiled = repository.isProfiled(sourceDO);

                        // An unprofiled candidate is reported through a UserNotProfiledException
                        // that carries its source data, which the presenter uses to open
                        // registration.
                        if(profiled) {

                            return Observable.just(true);
                        } else {

                            return Observable.error(UserNotProfiledException.createInstance(sourceDO));
                        }
                    } else {

                        return Observable.error(NetworkException.createInstance(response));
                    }
                })
                .subscribe(subscriber);
    }

    /**
     * Takes no number, so the repository, not this method, decides which phone gets the new OTP. A
     * successful response with a body maps to true.
     */
    public void resendOtp(Subscriber<Boolean> subscriber) {

        repository.generateOtp("P")
                .compose(applySchedulers())
                .switchMap(response -> {

                    if(response.isSuccessful() && response.body()!=null) {

                        return Observable.just(true);

                    } else {

                        return Observable.error(NetworkException.createInstance(response));
                    }
                })
                .subscribe(subscriber);

    }
}
