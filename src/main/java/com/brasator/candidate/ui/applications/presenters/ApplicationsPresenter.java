/*
 * Drives the applications list screen by asking ApplicationsUseCase for either the full list or a
 * list filtered by a given value. Each page of results goes to the view through handleDataFlow,
 * and failures go through handleErrorFlow. Both choose between updating the list and showing a
 * whole-screen state, depending on whether the view already holds data. Paging is forwarded to the
 * use case, which advances whichever pager the latest fetch started.
 */
package com.brasator.candidate.ui.applications.presenters;

import com.brasator.candidate.base.presenters.CandidateCustomSubscriber;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.views.activities.ApplicationsView;

import java.util.List;

import javax.inject.Inject;

public class ApplicationsPresenter extends ApplicationCTAPresenter<ApplicationsView, ApplicationsUseCase> {

    private final ApplicationsUseCase applicationsUseCase;

    @Inject
    public ApplicationsPresenter(ApplicationsView view, ApplicationsUseCase ac) {
        super(view, ac);
        applicationsUseCase = ac;
    }

    public void fetchApplications() {
        view.showLoading();
        applicationsUseCase.fetchApplications(new CandidateCustomSubscriber<List<ApplicationsData>>() {
            @Override
            protected void onCustomNext(List<ApplicationsData> applicationDOS) {
                handleDataFlow(applicationDOS);
            }

            @Override
            protected void onProblem(Throwable e) {
                handleErrorFlow();
            }
        });
    }

    private void handleDataFlow(List<ApplicationsData> applicationDOS) {
        view.hideLoading();
        // A non-empty page is appended. An empty page removes the loader from the list when
        // earlier pages are shown, or switches to the no-data view on a first empty load.
        if (applicationDOS.size() > 0) {
            view.showDataView();
            view.append(applicationDOS);
        } else {
            if (view.isDataPresent()) {
                view.removeLoaderFromList();
            } else {
                view.showNoDataView();
            }
        }
    }

    public void handleErrorFlow() {
        // When data is already on screen, a failed page only removes the list loader, which keeps
        // the earlier results visible.
        if (view.isDataPresent()) {
            view.removeLoaderFromList();
        } else {
            view.showErrorView();
        }
    }

    /**
     * Unlike the no-argument fetch, this one does not call showLoading first.
     */
    public void fetchApplications(String id) {
        applicationsUseCase.fetchApplications(id,
                new CandidateCustomSubscriber<List<ApplicationsData>>() {
                    @Override
                    protected void onCustomNext(List<ApplicationsData> applicationDOS) {
                        handleDataFlow(applicationDOS);
                    }

                    @Override
                    protected void onProblem(Throwable e) {
                        handleErrorFlow();
                    }
                });
    }

    public void nextPage() {
        useCase.nextPage();
    }
}
