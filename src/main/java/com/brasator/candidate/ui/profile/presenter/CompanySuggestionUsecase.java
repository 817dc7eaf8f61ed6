/*
 * Fetches company suggestions for a search string and delivers them to the caller's subscriber as
 * autocomplete entries for the shared single-select flow. The repository call passes through the
 * base class's scheduler transformer. switchMap then maps each response either to an error or to
 * one list of entries built from item names.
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
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CompanySuggestionUsecase extends DynamicUniselectUsecase {

    @Inject
    public CompanySuggestionUsecase(ExecutionThread executionThread, PostExecutionThread postExecutionThread, MiscRepository repository) {
        super(executionThread, postExecutionThread, repository);
    }

    @Override
    public void fetchResults(String searchString, CandidateSubscriber<List<AutocompleteDO>> subscriber) {
        repository.fetchCompanySuggestion(searchString)
                .compose(applySchedulers())
                .switchMap(response -> {
                    // An unsuccessful response is not parsed; it reaches the subscriber through
                    // onError as a NetworkException created from that response.
                    if (!response.isSuccessful()) {
                        return Observable.<List<AutocompleteDO>>error(NetworkException.createInstance(response));
                    }
                    List<AutocompleteDO> autocompleteDOList = new ArrayList<>();
                    SuggestionItemDO suggestionItemDO;
                    // A null object list throws inside switchMap, so the subscriber's onError
                    // receives it.
                    for (Iterator<SuggestionItemDO> iter = response.body().getObjects().iterator(); iter.hasNext(); ) {
                        suggestionItemDO = iter.next();
                        // Any exception while reading an item, such as a null entry, prints a line
                        // to standard error and drops only that item. For example, a body of [A,
                        // null, B] produces entries for A and B.
                        try {
                            autocompleteDOList.add(new AutocompleteDO("", suggestionItemDO.getName()));
                        } catch (Exception e) {
                            System.err.println("Suggestion is null! Please check");
                        }
                    }
                    // Each response emits exactly one list, so an empty object list still arrives
                    // at onNext as an empty list.
                    return Observable.just(autocompleteDOList);
                }).subscribe(subscriber);
    }
}
