/*
 * Loads one referred candidate and maps the outcome onto the details view: loading first, then
 * either the bound data or an error view. The use case decides which item arrives, and this
 * presenter only switches view states.
 */
package com.brasator.candidate.ui.referandearn.presenters;

import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.ui.referandearn.models.ReferralDO;
import com.brasator.candidate.ui.referandearn.views.fragments.ReferCandidateDetailsView;

import javax.inject.Inject;

import rx.Subscriber;

public class ReferCandidateDetailsPresenter extends BasePresenter<ReferCandidateDetailsView> {

    private final ReferCandidateDetailsUseCase useCase;

    @Inject
    public ReferCandidateDetailsPresenter(ReferCandidateDetailsView view, ReferCandidateDetailsUseCase useCase) {
        super(view);

        this.useCase = useCase;
    }

    /**
     * Loading is hidden in both onNext and onError, so either outcome clears the spinner.
     * onCompleted does nothing because onNext has already switched the view to data. The use case
     * emits at most one candidate, so bind runs at most once per call.
     */
    public void fetchReferredCandidate(String candidateId) {
        view.showLoading();
        useCase.fetchReferredCandidate(candidateId, new Subscriber<ReferralDO>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showErrorView();
            }

            @Override
            public void onNext(ReferralDO rdo) {
                view.hideLoading();
                view.showDataView();
                view.bind(rdo);
            }
        });
    }
}
