/*
 * Exchanges a token for an access token through the candidate repository, with the inherited
 * applySchedulers applied to the stream, and delivers either the access token or an error to the
 * caller's subscriber.
 */
package com.brasator.candidate.ui.newauth.presenters;

import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SocialUseCase extends UseCase<CandidateRepository> {

    @Inject
    public SocialUseCase(ExecutionThread postExecutionThread, PostExecutionThread mainThread,
                       CandidateRepository repository) {
        super(postExecutionThread, mainThread, repository);
    }

    public void getGoogleAccessToken(String accessToken, Subscriber<String> subscriber) {
        repository.fetchAccessToken(accessToken)
                .compose(applySchedulers())
                .switchMap(response -> {
                    // Only a successful response with a body yields a token; for example, a
                    // successful response whose body is null still becomes a NetworkException
                    // built from that response.
                    if (response.isSuccessful() && response.body() != null)
                        return Observable.just(response.body().getAccessToken());
                    return Observable.error(NetworkException.createInstance(response));
                })
               .subscribe(subscriber);
    }
}
