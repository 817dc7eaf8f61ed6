/*
 * Shows a loading state, runs the selection-criteria use case for a job, and hands the resulting
 * rows to the view.
 */
package com.brasator.candidate.ui.jobs.presenters;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.ui.jobs.models.SelectionCriteriaData;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Presenter that loads the selection criteria of a job.
 */
@ChildActivity
public class SelectionCriteriaPresenter extends BasePresenter<SelectionCriteriaView> {

    private final SelectionCriteriaUseCase useCase;

    @Inject
    public SelectionCriteriaPresenter(SelectionCriteriaView view, SelectionCriteriaUseCase useCase) {
        super(view);
        this.useCase = useCase;
    }

    /**
     * Loading is hidden on both outcomes, but only onNext binds data; an error leaves the view
     * unbound and shows no message. onCompleted does nothing because onNext has already done the
     * work.
     */
    public void fetchSelectionCriteria(String jobId) {
        view.showLoading();
        useCase.fetchSelectionCriteria(jobId, new Subscriber<List<SelectionCriteriaData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
            }

            @Override
            public void onNext(List<SelectionCriteriaData> selectionCriteriaData) {
                view.hideLoading();
                // The list can be empty, because the use case drops checklist items that have
                // neither required nor excluded values.
                view.bind(selectionCriteriaData);
            }
        });
    }
}
