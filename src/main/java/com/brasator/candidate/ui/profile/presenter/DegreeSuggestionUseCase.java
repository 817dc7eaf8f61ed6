/*
 * Fetches degree suggestions for a search string and delivers them to the caller's subscriber as
 * autocomplete entries, one per item's degree value. The base class's scheduling is applied before
 * the response is mapped.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.base.models.AutocompleteDO;
import com.brasator.candidate.base.models.DegreeSuggestionDO;
import com.brasator.candidate.base.presenters.CandidateSubscriber;
import com.brasator.candidate.base.presenters.DynamicUniselectUsecase;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.base.MiscRepository;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class DegreeSuggestionUseCase extends DynamicUniselectUsecase {

    @Inject
    public DegreeSuggestionUseCase(ExecutionThread executionThread, PostExecutionThread postExecutionThread, MiscRepository miscRepository) {
        super(executionThread, postExecutionThread, miscRepository);
    }

    @Override
    public void fetchResults(String searchString, CandidateSubscriber<List<AutocompleteDO>> subscriber) {
        repository.fetchDegreeSuggestions(searchString)
                .compose(applySchedulers())
                .switchMap(response -> {
                    // An unsuccessful response short-circuits into a NetworkException delivered
                    // through onError.
                    if (!response.isSuccessful()) {
                        return Observable.<List<AutocompleteDO>>error(NetworkException.createInstance(response));
                    }
                    List<AutocompleteDO> autocompleteDOList = new ArrayList<>();
                    // Unlike the college and company variants, there is no per-item guard here. A
                    // null item throws inside switchMap, so the whole result fails through onError
                    // instead of skipping that entry.
                    for (Iterator<DegreeSuggestionDO> iter = response.body().getObjects().iterator(); iter.hasNext(); ) {
                        autocompleteDOList.add(new AutocompleteDO("", iter.next().getDegree()));
                    }
                    return Observable.just(autocompleteDOList);
                }).subscribe(subscriber);
    }
}
