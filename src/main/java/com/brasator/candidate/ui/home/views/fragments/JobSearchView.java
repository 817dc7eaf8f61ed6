/*
 * Declares the calls a job-search presenter makes on its screen: switching between loading, error,
 * empty, initial and results states, paging jobs in with appendJobs() and clearing them with
 * clearData(), and reporting errors either by string resource id or by a ready message.
 */
package com.brasator.candidate.ui.home.views.fragments;

import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.JobInitData;
import com.brasator.candidate.ui.home.models.JobSearchData;

import java.util.List;

public interface JobSearchView extends BaseView {
    String PAGE_SOURCE = "Job Search Page";

    void showInitStateData(final List<JobInitData> jobInitData);

    void showJobsView();

    void showInitStateViewModel();

    void showNoJobsView();

    void showDialogLoading();

    void hideDialogLoading();

    void showError(final int messageResourceId);

    void proceedToBookInterview(final ApplicationDO applicationDO);

    void showError(final String message);

    void showErrorView();

    void appendJobs(final List<JobSearchData> jobsList);

    void clearData();

    void removeFooter();

    boolean areJobsPresent();
}
