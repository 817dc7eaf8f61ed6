/*
 * Connects the job search screen to JobSearchUseCase: each public method forwards a request to the
 * use case and turns its results or failures into calls on the view. A new search shows loading
 * and clears the list, then pages arrive through one subscriber that appends them. The presenter
 * keeps no paging state of its own, because the next-page URL, the aggregations and the paging all
 * live in the use case. Applying to a job shows a dialog loader, then either moves on to interview
 * booking or shows an error message.
 */
package com.brasator.candidate.ui.home.presenters;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.base.presenters.CandidateCustomSubscriber;
import com.brasator.candidate.data.exceptions.UserNotVerifiedException;
import com.brasator.candidate.ui.home.models.AggregationsDO;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.JobInitData;
import com.brasator.candidate.ui.home.models.JobSearchData;
import com.brasator.candidate.ui.home.views.fragments.JobSearchView;
import com.brasator.candidate.ui.jobs.ApplyEventHelper;
import com.brasator.candidate.ui.jobs.presenters.JobSearchFilter;
import com.brasator.candidate.ui.jobs.presenters.JobSearchQuery;
import com.brasator.candidate.ui.jobs.presenters.JobSearchSorter;
import com.brasator.candidate.utils.ListUtils;
import com.brasator.candidate.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class JobSearchPresenter extends BasePresenter<JobSearchView> {

    /**
     * Holds all search, paging and caching state; the presenter only reads it through the getters
     * below.
     */
    public final JobSearchUseCase useCase;

    @Inject
    public JobSearchPresenter(JobSearchView view, JobSearchUseCase useCase) {
        super(view);
        this.useCase = useCase;
    }

    /**
     * Shows loading and clears the current list before the request starts, so results from an
     * earlier search are not mixed into this one.
     */
    public void fetchJobs(JobSearchQuery query, JobSearchFilter filter, JobSearchSorter sorter) {
        view.showLoading();
        view.clearData();
        useCase.fetchJobs(query, filter, sorter, new Subscriber<List<JobSearchData>>() {
            // Completion does nothing here; loading is hidden only in onNext or onError.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Analytics.handleError(e);
                view.hideLoading();
                // With jobs already on screen, an error only removes the footer and keeps the
                // list; with nothing shown, the full error view takes its place.
                if (view.areJobsPresent()) {
                    view.removeFooter();
                } else {
                    view.showErrorView();
                }

            }

            @Override
            public void onNext(List<JobSearchData> jobSearchData) {
                view.hideLoading();
                // An empty page, such as the one getResultsOrEmpty builds for relaxed-filter
                // results, either ends a list already shown or shows the no-jobs view.
                if(StringUtils.isEmpty(jobSearchData)) {
                    if (view.areJobsPresent()) {
                        view.removeFooter();
                    } else {
                        view.showNoJobsView();
                    }
                } else {
                    // The list is appended as built by the use case, so it may contain a count
                    // header, a disclaimer and a trailing loader item as well as jobs.
                    view.showJobsView();
                    view.appendJobs(jobSearchData);
                }
            }
        });
    }

    /**
     * Only asks the use case's pager to advance; any new page is expected to reach the list
     * through the subscriber given in fetchJobs.
     */
    public void fetchNextPage() {
        useCase.nextPage();
    }

    /**
     * Loads recent searches for the screen shown before a search; an error is only reported to
     * analytics and leaves the view unchanged.
     */
    public void fetchInitStateData() {
        useCase.fetchInitStateData(new Subscriber<List<JobInitData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Analytics.handleError(e);
            }

            @Override
            public void onNext(List<JobInitData> jobInitData) {
                view.showInitStateViewModel();
                view.showInitStateData(jobInitData);
            }
        });
    }

    /**
     * jobId is final so the anonymous subscriber can use it in the apply event when no application
     * object exists.
     */
    public void applyAndBook(final String jobId) {
        view.showDialogLoading();
        useCase.applyAndBook(jobId, new CandidateCustomSubscriber<ApplicationDO>() {
            @Override
            protected void onCustomNext(ApplicationDO applicationDO) {
                // On success, the apply event carries the whole application, and the view moves on
                // to booking an interview for it.
                view.hideDialogLoading();
                ApplyEventHelper.sendApplyEvent("Job Search Page", applicationDO);
                view.proceedToBookInterview(applicationDO);
            }

            @Override
            protected void onProblem(Throwable throwable) {
                view.hideDialogLoading();

                // The use case turns a 403 reply into UserNotVerifiedException, which gets the
                // mobile-not-verified message; any other problem gets a generic message, and both
                // paths send an apply event with only the job id.
                if(throwable instanceof UserNotVerifiedException) {
                    view.showError(R.string.mobile_not_verified);
                    ApplyEventHelper.sendApplyEvent("Job Search Page", jobId);
                } else {
                    view.showError(R.string.something_went_wrong);
                    ApplyEventHelper.sendApplyEvent("Job Search Page", jobId);
                }
            }
        });
    }

    public AggregationsDO getAggregations() {
        return useCase.getAggregation();
    }

    /**
     * The next-page URL is stored only in the use case; setNextUrl overwrites that value directly.
     */
    public String getNextUrl() {
        return useCase.getNextUrl();
    }

    public void setNextUrl(String url) {
        useCase.setNextUrl(url);
    }

    /**
     * Returns early when both lists are empty; otherwise it caches only if a list still has
     * entries after removing duplicates and empty values, e.g. keywords ["", ""] with no locations
     * reduce to nothing and are not cached.
     */
    public void cacheKeywords(List<String> keywords, List<String> locations) {

        if (StringUtils.isEmpty(keywords) && StringUtils.isEmpty(locations))
            return;

        keywords = ListUtils.removeDuplicatesAndEmptyValues(keywords);
        locations = ListUtils.removeDuplicatesAndEmptyValues(locations);

        if (StringUtils.notEmpty(keywords) || StringUtils.notEmpty(locations)) {
            useCase.cacheKeywords(keywords, locations);
        }
    }
}
