/*
 * Turns job title autocomplete queries into a list of AutocompleteDO items for a single-select
 * picker. fetchResults overrides the base class hook. It asks the misc repository for suggestions
 * and applies the base class's schedulers. In switchMap it either fails with a NetworkException
 * for a non-success response, or maps the name of each suggestion into an AutocompleteDO whose
 * first argument is an empty string.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.base.models.AutocompleteDO;
import com.brasator.candidate.base.models.SuggestionItemDO;
import com.brasator.candidate.base.presenters.CandidateSubscriber;
import com.brasator.candidate.base.presenters.DynamicUniselectUsecase;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.base.MiscRepository;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class JobTitleSuggestionUseCase extends DynamicUniselectUsecase {

    @Inject
    public JobTitleSuggestionUseCase(ExecutionThread executionThread, PostExecutionThread postExecutionThread,
                                     MiscRepository repository) {
        super(executionThread, postExecutionThread, repository);
    }

    @Override
    public void fetchResults(String query, CandidateSubscriber<List<AutocompleteDO>> subscriber) {
        repository.fetchJobTitleSuggestions(query)
                .compose(applySchedulers())
                .switchMap(response -> {
                    // A non-success response ends the stream with an error built from that
                    // response, so the subscriber's onError receives it instead of an empty list.
                    if (!response.isSuccessful()) {
                        return Observable.<List<AutocompleteDO>>error(NetworkException.createInstance(response));
                    }
                    List<AutocompleteDO> adol = new ArrayList<>();

                    for (SuggestionItemDO sido : response.body().getObjects()) {
                        // An exception while building one item is caught and printed to standard
                        // error, and only that suggestion is dropped. For example, three
                        // suggestions where the second one throws give a list of two.
                        try {
                            adol.add(new AutocompleteDO("", sido.getName()));
                        } catch (Exception e) {
                            System.err.println("Suggestion is null! Please check");
                        }
                    }

                    return Observable.just(adol);
                })
                .subscribe(subscriber);
    }
}
