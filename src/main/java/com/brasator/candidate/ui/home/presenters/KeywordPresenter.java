/*
 * Links the keyword view to KeywordUseCase. Each public method starts a request on the use case
 * with an anonymous subscriber. For each emitted list, the subscriber first switches the view to
 * the matching panel and then appends the items. Completion and errors are ignored, so a failed
 * request leaves the view as it was. The view field comes from BasePresenter.
 */
package com.brasator.candidate.ui.home.presenters;

import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.ui.jobs.models.KeywordSearchDO;
import com.brasator.candidate.ui.jobs.views.activities.KeywordView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class KeywordPresenter extends BasePresenter<KeywordView> {


    public final KeywordUseCase useCase;

    @Inject
    public KeywordPresenter(KeywordView keywordView, KeywordUseCase useCase) {
        super(keywordView);
        this.useCase = useCase;
    }

    public void fetchSuggestions(CharSequence text) {
        useCase.fetchKeywords(text, new Subscriber<List<KeywordSearchDO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<KeywordSearchDO> data) {
                // The panel is shown before its rows are appended, so the data lands in a visible
                // list.
                view.showAutocompleteView();
                view.appendAutoCompletes(data);
            }
        });
    }


    public void fetRelatedSearches(String text) {
        // When the use case finds no related keywords it completes without onNext. In that case
        // the related panel is never shown.
        useCase.fetchRelatedKeywords(text, new Subscriber<List<KeywordSearchDO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<KeywordSearchDO> data) {
                view.showRelateSuggestionsView();
                view.appendSuggestions(data);
            }
        });
    }


    public void fetchRecentSearches() {
        // Recent searches reuse the autocomplete panel. The list mixes a header object with item
        // objects, which is why its element type is Object.
        useCase.fetchRecentSearches(new Subscriber<List<Object>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<Object> objects) {
                view.showAutocompleteView();
                view.appendRecentSearches(objects);
            }
        });
    }

}
