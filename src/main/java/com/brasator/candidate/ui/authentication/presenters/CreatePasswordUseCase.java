/*
 * Asks the repository to send the password-reset email again and reports the outcome to the
 * caller's subscriber as a single true or as an error.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class CreatePasswordUseCase extends BaseAuthUseCase{

    @Inject
    public CreatePasswordUseCase(ExecutionThread executionThread,
                                 PostExecutionThread postExecutionThread,
                                 CandidateRepository repository,
                                 PhoneNumberUtil util) {

        super(executionThread, postExecutionThread, repository, util);
    }

    public void resend(String email, Subscriber<Boolean> subscriber) {

        // Schedulers are applied before the response check, so the check and the subscriber
        // callbacks run where applySchedulers directs them. A successful response with a null body
        // still counts as a failure and becomes a NetworkException built from the response.
        repository.initiateEmailResetPassword(email)
                .compose(applySchedulers())
                .switchMap(response -> {

                    if(response.isSuccessful() && response.body()!= null) {

                        return Observable.just(true);
                    } else {

                        return Observable.error(NetworkException.createInstance(response));
                    }
                })
                .subscribe(subscriber);
    }
}
