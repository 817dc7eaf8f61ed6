/*
 * Screen fragment for matching jobs. Once its view exists, it builds its dependency graph, sets up
 * the view models through the manager, and asks the presenter for the first page. The view methods
 * let a caller append pages and switch between loading, data, error and no-jobs states. Most of
 * them forward to the data view model held by the manager. User actions flow the other way:
 * next-page requests, irrelevant marks and apply requests from the data view model are subscribed
 * to here and handed to the presenter.
 */
package com.brasator.candidate.ui.matchingjobs.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.fragments.BaseFragment;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.MatchingJobDO;
import com.brasator.candidate.ui.home.views.viewmodels.ErrorViewModel;
import com.brasator.candidate.ui.home.views.viewmodels.LoaderViewModel;
import com.brasator.candidate.ui.jobs.ApplyEventHelper;
import com.brasator.candidate.ui.matchingjobs.di.DaggerMatchingJobsComponent;
import com.brasator.candidate.ui.matchingjobs.di.MatchingJobsModule;
import com.brasator.candidate.ui.matchingjobs.models.MatchingJobsData;
import com.brasator.candidate.ui.matchingjobs.presenters.MatchingJobsPresenter;
import com.brasator.candidate.ui.matchingjobs.views.activities.MatchingJobsView;
import com.brasator.candidate.ui.matchingjobs.views.viewmodels.MatchingJobsDataViewModel;
import com.brasator.candidate.ui.matchingjobs.views.viewmodels.MatchingJobsNoDataViewModel;
import com.brasator.candidate.ui.matchingjobs.views.viewmodels.MatchingJobsViewManager;
import com.brasator.candidate.utils.AnalyticsUtil;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@SuppressWarnings("ConstantConditions")
public class MatchingJobsFragment extends BaseFragment implements MatchingJobsView {

    @Inject
    MatchingJobsPresenter presenter;
    @Inject
    MatchingJobsViewManager manager;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_matching_jobs;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before initViewModels and the fetch, since both use the injected
        // presenter and manager. The module receives this fragment as its view.
        DaggerMatchingJobsComponent.builder()
                .applicationComponent(CandidateApp.component())
                .matchingJobsModule(new MatchingJobsModule(this))
                .build()
                .inject(this);

        initViewModels();

        presenter.fetchMatchingJobs();
    }

    private void initViewModels() {

        // The manager is initialised before any view model is looked up from it.
        manager.init();

        MatchingJobsDataViewModel dataVM = dataModel();

        // Each next-page signal asks the presenter for another page; the emitted value is ignored.
        dataVM.getNextPageObservable().subscribe(ignore -> presenter.nextPage(),
                Analytics::handleError);

        // Irrelevant marks are passed to the presenter unchanged.
        dataVM.getIrrelevantSubject().subscribe(presenter::markJobIrrelevant,
                Analytics::handleError);

        // switchMap drops the result of an earlier apply still in flight once another apply
        // arrives; an error goes to handleApplyFailed and the subscription is renewed.
        dataVM.getApplyJobSubject()
                .map(jobDO -> sendSpecialClick("Apply", jobDO))
                .switchMap(presenter::applyMatchingJob)
                .doOnError(this::handleApplyFailed)
                .retry()
                .subscribe(this::updateJob, this::handleApplyFailed);
    }

    @Nullable
    private MatchingJobsDataViewModel dataModel() {
        // May return null, so the callers below that dereference it rely on init having set up the
        // data view model.
        return manager.getViewMode(MatchingJobsDataViewModel.class);
    }

    /**
     * Analytics errors are caught and printed, so they cannot end the apply chain. The job is
     * returned unchanged and continues down the chain.
     */
    private MatchingJobDO sendSpecialClick(String action, @NonNull MatchingJobDO jobDO) {
        try {
            HashMap map = AnalyticsUtil.jobMap(jobDO.getSource());
            map.put("Type", action);
            map.put("Page", PAGE_SOURCE);
            Analytics.event("Special Click", map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jobDO;
    }

    /**
     * Records an apply event with "NA" in place of an application, then reports the error.
     */
    private void handleApplyFailed(Throwable throwable) {
        ApplyEventHelper.sendApplyEvent(PAGE_SOURCE, "NA");
        Analytics.handleError(throwable);
    }

    /**
     * On success, records the apply with the returned application and lets the data view model
     * update that job.
     */
    private void updateJob(ApplicationDO applicationDO) {
        ApplyEventHelper.sendApplyEvent(PAGE_SOURCE, applicationDO);
        dataModel().updateJob(applicationDO);
    }

    @Override
    public void showLoading() {
        // Shown through the manager; hideLoading instead hides the loader view model directly.
        manager.showViewModel(LoaderViewModel.class);
    }

    @Override
    public void hideLoading() {
        LoaderViewModel loaderVM = manager.getViewMode(LoaderViewModel.class);
        loaderVM.hide();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handed to the manager after the base handling.
        manager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void append(List<MatchingJobsData> matchingJobsDataList) {
        dataModel().bind(matchingJobsDataList);
    }

    @Override
    public void showDataView() {
        manager.showViewModel(MatchingJobsDataViewModel.class);
    }

    @Override
    public boolean isDataPresent() {
        return dataModel().isDataPresent();
    }

    @Override
    public void removeLoaderFromList() {
        dataModel().removeLoaderFromList();
    }

    @Override
    public void showErrorView() {
        manager.showViewModel(ErrorViewModel.class);
    }

    @Override
    public void showNoJobsView() {
        manager.showViewModel(MatchingJobsNoDataViewModel.class);
    }
}
