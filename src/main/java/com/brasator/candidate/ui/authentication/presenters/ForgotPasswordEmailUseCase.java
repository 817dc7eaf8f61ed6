/*
 * Restarts a password reset by email in three steps. It looks up the address and accepts only a
 * candidate account, then caches that user's id and password status, and then asks the server to
 * send the reset email. The subscriber gets one true on success, and lookup failures skip both the
 * caching and the email request.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.exceptions.InvalidUserTypeException;
import com.brasator.candidate.ui.authentication.exceptions.UserNotFoundException;
import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class ForgotPasswordEmailUseCase extends UseCase<CandidateRepository> {

    @Inject
    public ForgotPasswordEmailUseCase(ExecutionThread executionThread,
                                      PostExecutionThread postExecutionThread,
                                      CandidateRepository repository) {

        super(executionThread, postExecutionThread, repository);
    }

    public void resendEmail(String email, Subscriber<Boolean> subscriber) {

        // The model pairs the address with the email type, so both kinds of error can carry what
        // the user entered.
        UsernameUseCase.UsernameType.UserNameModel model = new UsernameUseCase.UsernameType.UserNameModel(UsernameUseCase.UsernameType.EMAIL, email);
        repository.recognizeUser(email)
                .compose(applySchedulers())
                .switchMap(response -> {

                    if(response.isSuccessful() && response.body() != null) {

                        String userType = response.body().getUserType();

                        // Only the exact user type "CA" passes. A null or any other type yields an
                        // InvalidUserTypeException carrying that type.
                        if (userType != null && userType.equals("CA")) {
                            return Observable.just(response.body());
                        } else {
                            return Observable.error(new InvalidUserTypeException(userType, model));
                        }
                    } else {

                        return Observable.error(UserNotFoundException.createInstance(model));
                    }
                })
                .doOnNext(rudo -> {

                    String id = rudo.getId();
                    repository.cacheUserId(id);
                    repository.cachePasswordStatus(rudo.getPasswordExists());
                })
                .switchMap(rudo -> repository.initiateEmailResetPassword(email).compose(applySchedulers()))
                .switchMap(response -> {

                    if(response.isSuccessful() && response.body() != null) {

                        return Observable.just(true);
                    } else {

                        return Observable.error(NetworkException.createInstance(response));
                    }
                })
                .subscribe(subscriber);
    }
}
