/*
 * Turns a college search string into autocomplete entries for the dynamic single-select flow.
 * fetchResults asks the repository for college suggestions and runs the stream through the base
 * class's scheduler transformer. It converts each successful response into a list of
 * AutocompleteDO built from item names and hands either that list or an error to the caller's
 * subscriber.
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

public class CollegeSuggestionUseCase extends DynamicUniselectUsecase {

    @Inject
    public CollegeSuggestionUseCase(ExecutionThread executionThread, PostExecutionThread postExecutionThread, MiscRepository miscRepository) {
        super(executionThread, postExecutionThread, miscRepository);
    }

    @Override
    public void fetchResults(String searchString, CandidateSubscriber<List<AutocompleteDO>> subscriber) {
        repository.fetchCollegeSuggestions(searchString)
                .compose(applySchedulers())
                .switchMap(response -> {
                    // An unsuccessful response becomes an error Observable carrying a
                    // NetworkException built from that response, so the subscriber gets onError
                    // instead of a list.
                    if (!response.isSuccessful()) {
                        return Observable.<List<AutocompleteDO>>error(NetworkException.createInstance(response));
                    }
                    List<AutocompleteDO> autocompleteDOList = new ArrayList<>();
                    SuggestionItemDO suggestionItemDO;
                    // A null object list throws inside switchMap, so the subscriber receives
                    // onError.
                    for (Iterator<SuggestionItemDO> iter = response.body().getObjects().iterator(); iter.hasNext(); ) {
                        suggestionItemDO = iter.next();
                        // Any exception while reading an item, such as a null entry failing on
                        // getName, is logged to standard error and drops only that item. For
                        // example, three items with one null yield a list of two.
                        try {
                            autocompleteDOList.add(new AutocompleteDO("", suggestionItemDO.getName()));
                        } catch (Exception e) {
                            System.err.println("Suggestion is null! Please check");
                        }
                    }
                    // Each response emits exactly one list, and an empty object list emits an
                    // empty list rather than an error.
                    return Observable.just(autocompleteDOList);
                }).subscribe(subscriber);
    }
}
