/*
 * Fetches the list of languages and sends candidate record updates through the candidate
 * repository. Both methods follow the same path. The repository observable goes through the base
 * class's applySchedulers(), then through a switchMap that unwraps a successful response with a
 * non-null body, or replaces it with a NetworkException error, and finally into the caller's
 * subscriber. The class is package-private, so only code in this package, such as
 * LanguagePresenter, can use it.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.LanguageDO;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

class LanguageUseCase extends UseCase<CandidateRepository> {

    @Inject
    public LanguageUseCase(ExecutionThread executionThread, PostExecutionThread postExecutionThread,
                           CandidateRepository repository) {
        super(executionThread, postExecutionThread, repository);
    }

    public void fetchLanguages(Subscriber<List<LanguageDO>> subscriber) {
        repository.getLanguages()
                  .compose(applySchedulers())
                  .switchMap(response -> {
                      // The result is the list held in the body's objects. A non-success status or
                      // a null body goes to the subscriber's onError instead.
                      if (response.isSuccessful() && response.body() != null) {
                          return Observable.just(response.body().getObjects());
                      } else {
                          return Observable.error(NetworkException.createInstance(response));
                      }
                  })
                  .subscribe(subscriber);
    }

    public void update(CandidateSourceDO csdo, Subscriber<CandidateSourceDO> subscriber) {
        repository.update(csdo)
                .compose(applySchedulers())
                .switchMap(response -> {
                    // This uses the same rule as fetchLanguages, but the value emitted is the
                    // body's source record, which the caller receives as the saved state.
                    if (response.isSuccessful() && response.body() != null) {
                        return Observable.just(response.body().getSource());
                    } else {
                        return Observable.error(NetworkException.createInstance(response));
                    }
                })
                .subscribe(subscriber);
    }
}
