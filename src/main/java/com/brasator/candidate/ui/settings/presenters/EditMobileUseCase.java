/*
 * Requests a mobile-number change only for a number the server does not recognize. The lookup is
 * chained through three switchMap stages. A known number becomes an error, a 404 triggers
 * initiateMobileChange, and a successful change emits true to the subscriber. Each network
 * observable is composed with the base class's schedulers, and any unexpected status becomes a
 * NetworkException.
 */
package com.brasator.candidate.ui.settings.presenters;

import android.support.annotation.NonNull;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.base.presenters.CandidateCustomSubscriber;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.exceptions.UserAlreadyExistsException;
import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import javax.inject.Inject;

import rx.Observable;

@ScopedActivity
public class EditMobileUseCase extends UseCase<CandidateRepository> {

    @Inject
    public EditMobileUseCase(ExecutionThread executionThread, PostExecutionThread postExecutionThread,
            CandidateRepository repository) {
        super(executionThread, postExecutionThread, repository);
    }

    public void requestChange(String mobile, final CandidateCustomSubscriber<Boolean> subscriber) {

        repository.recognizeUser(mobile)
                  .compose(applySchedulers())
                  .switchMap(recognizeUserDOResponse -> {

                      // Any successful lookup with a body means the number is taken, whatever the
                      // user type; unlike the email flow, there is no check for "CA". The type
                      // string is only mapped so the exception can carry it.
                      if (recognizeUserDOResponse.isSuccessful() && recognizeUserDOResponse.body() != null) {
                          return Observable.error(
                                  new UserAlreadyExistsException(UsernameUseCase.UsernameType.MOBILE, userType(recognizeUserDOResponse.body().getUserType())));
                      } else if (recognizeUserDOResponse.code() == 404) {
                          // 404 means the number is free. The response is passed on only to
                          // trigger the next stage, which ignores its content.
                          return Observable.just(recognizeUserDOResponse);
                      } else {
                          return Observable.error(NetworkException.createInstance(recognizeUserDOResponse));
                      }
                  })
                  .switchMap(response -> repository.initiateMobileChange(mobile).compose(applySchedulers()))
                  .switchMap(response -> {
                      // Only the status is checked and the body is never read, so true is the only
                      // value this stage emits.
                      if (response.isSuccessful()) {
                          return Observable.just(true);
                      } else {
                          return Observable.error(NetworkException.createInstance(response));
                      }
                  })
                  .subscribe(subscriber);
    }

    @NonNull
    private UsernameUseCase.UserType userType(String userType) {
        for (UsernameUseCase.UserType type : UsernameUseCase.UserType.values()) {
            String typeStr = type.getUserType();
            if (typeStr.equalsIgnoreCase(userType)) {
                return type;
            }
        }
        return UsernameUseCase.UserType.Candidate;
    }
}
