/*
 * Fetches a single referred candidate by id and hands the subscriber the first object of the
 * returned list, or a NetworkException when the response failed or has no body.
 */
package com.brasator.candidate.ui.referandearn.presenters;

import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.referandearn.models.ReferralDO;
import com.brasator.candidate.ui.referandearn.models.ReferralListDO;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

public class ReferCandidateDetailsUseCase extends UseCase<ReferAndEarnRepository> {

    @Inject
    public ReferCandidateDetailsUseCase(
            ExecutionThread thread,
            PostExecutionThread postExecutionThread,
            ReferAndEarnRepository repository) {
        super(thread, postExecutionThread, repository);
    }


    public void fetchReferredCandidate(String candidateId, Subscriber<ReferralDO> subscriber) {
        repository.getReferredCandidate(candidateId)
                .compose(this.<Response<ReferralListDO>>applySchedulers())
                .switchMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        // Only the first element is used. If the list is empty, get(0) throws
                        // inside the switchMap function, and RxJava delivers that exception to the
                        // subscriber's onError rather than emitting a value.
                        return Observable.just(response.body().getObjects().get(0));
                    }

                    return Observable.error(NetworkException.createInstance(response));
                })
                .subscribe(subscriber);
    }
}
