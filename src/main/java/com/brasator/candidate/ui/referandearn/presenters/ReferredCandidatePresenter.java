/*
 * Shows a paged list of referred candidates. fetchReferredCandidates starts the stream and maps
 * its results and errors onto the view. fetchNext asks the use case for the following page.
 */
package com.brasator.candidate.ui.referandearn.presenters;

import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.views.activities.ReferredCandidateView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class ReferredCandidatePresenter extends BasePresenter<ReferredCandidateView> {

    private final ReferredCandidateUseCase useCase;

    @Inject
    public ReferredCandidatePresenter(ReferredCandidateView view, ReferredCandidateUseCase useCase) {
        super(view);

        this.useCase = useCase;
    }

    public void fetchReferredCandidates() {
        view.showLoading();

        useCase.fetchReferredCandidates(new Subscriber<List<ReferAndEarnData>>() {
            @Override
            public void onCompleted() {

            }

            // When earlier pages are already shown, only the loader row is removed and the list
            // stays. The full error view appears only when nothing has been bound yet.
            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                if (view.isDataPresent()) {
                    view.removeLoader();
                } else {
                    view.showErrorView();
                }
            }

            @Override
            public void onNext(List<ReferAndEarnData> list) {

                view.hideLoading();
                view.showDataView();
                view.bind(list);
            }
        });
    }

    /**
     * This method has no subscriber of its own. Its results can reach the view only through the
     * stream subscribed in fetchReferredCandidates, so that method must be called first.
     */
    public void fetchNext() {
        useCase.fetchNext();
    }
}
