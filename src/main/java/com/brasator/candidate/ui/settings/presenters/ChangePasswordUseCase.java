/*
 * Sends the old and new passwords through CandidateRepository and reduces the reply to a Boolean
 * for the subscriber. Only a successful response with a body reaches map, so any emitted value is
 * true, and every failure reaches the subscriber as an error instead.
 */
package com.brasator.candidate.ui.settings.presenters;

import com.brasator.candidate.base.presenters.CandidateCustomSubscriber;
import com.brasator.candidate.data.exceptions.CustomException;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;

public class ChangePasswordUseCase extends UseCase<CandidateRepository> {

    @Inject
    public ChangePasswordUseCase(ExecutionThread executionThread, PostExecutionThread postExecutionThread,
            CandidateRepository repository) {
        super(executionThread, postExecutionThread, repository);
    }

    public void changePassword(String oldPass, String newPass, CandidateCustomSubscriber<Boolean> subscriber) {
        repository.changePassword(oldPass, newPass)
                  .compose(applySchedulers())
                  .switchMap(response -> {
                      if (response.isSuccessful() && response.body() != null) {
                          return Observable.just(response);
                      } else if (response.code() == 400) {
                          // A 400 reply has its error body parsed into a CustomException, whose
                          // message the presenter shows. Every other failure, including a
                          // successful reply with a null body, becomes a NetworkException.
                          return Observable.error(CustomException.create(getResponseErrorBody(response)));
                      } else {
                          return Observable.error(NetworkException.createInstance(response));
                      }
                  })
                  .map(Response::isSuccessful)
                  .subscribe(subscriber);
    }
}
