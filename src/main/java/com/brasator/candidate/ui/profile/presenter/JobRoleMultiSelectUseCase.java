/*
 * Loads the list of functional areas and saves a candidate's edited record through the candidate
 * repository. Both methods take an observable from the repository, pass it through the base
 * class's applySchedulers() transformer, and hand the outcome to a callback supplied by the
 * caller. The update path also turns the HTTP response into either the saved source record or a
 * NetworkException error.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.data.database.models.FunctionalAreaEntity;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class JobRoleMultiSelectUseCase extends UseCase<CandidateRepository> {

    @Inject
    public JobRoleMultiSelectUseCase(ExecutionThread executionThread, PostExecutionThread postExecutionThread,
                                     CandidateRepository repository) {
        super(executionThread, postExecutionThread, repository);
    }

    /**
     * The action receives only the list. Any failure goes to Analytics.handleError and is not
     * passed back, so the caller is not told that a fetch failed.
     */
    public void fetchJobRoles(Action1<List<FunctionalAreaEntity>> action) {
        repository.getFunctionalAreas()
                .compose(applySchedulers())
                .subscribe(action,
                        Analytics::handleError
                );
    }

    public void updateJobRoles(CandidateSourceDO csdo, Subscriber<CandidateSourceDO> subscriber) {
        repository.update(csdo)
                .compose(applySchedulers())
                .switchMap(response -> {
                    // A response counts as a success only when it has a success status and a
                    // non-null body. For example, a success status with a null body still becomes
                    // a NetworkException built from that response, and it reaches
                    // subscriber.onError.
                    if (response.isSuccessful() && response.body() != null) {
                        return Observable.just(response.body().getSource());
                    } else {
                        return Observable.error(NetworkException.createInstance(response));
                    }
                })
                .subscribe(subscriber);
    }
}
