/*
 * Loads the candidate's details for a profile screen. getCandidateDetails puts the view into a
 * loading state and asks the shared ProgressiveProfilingUseCase for the record. Its subscriber
 * then either shows the data state with the record bound or switches to the error state.
 */
package com.brasator.candidate.ui.progressiveprofiling.presenter;

import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.base.presenters.CandidateCustomSubscriber;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.progressiveprofiling.ProgressiveContract;

import javax.inject.Inject;

public class ProgressiveGenericPresenter extends BasePresenter<ProgressiveContract.ProgressiveView> {

    public final ProgressiveProfilingUseCase useCase;

    @Inject
    public ProgressiveGenericPresenter(ProgressiveContract.ProgressiveView view, ProgressiveProfilingUseCase progressiveProfilingUseCase) {
        super(view);
        this.useCase = progressiveProfilingUseCase;
    }

    /**
     * In both callbacks hideLoading runs first, so the spinner is gone before the data or error
     * view appears.
     */
    public void getCandidateDetails() {
        view.showLoading();
        useCase.getCandidateDetails(new CandidateCustomSubscriber<CandidateSourceDO>() {
            @Override
            protected void onCustomNext(CandidateSourceDO csdo) {
                view.hideLoading();
                view.showDataView();
                view.bind(csdo);
            }

            @Override
            protected void onProblem(Throwable e) {
                view.hideLoading();
                view.showErrorView();
            }
        });
    }
}
