/*
 * Calls a presenter can make on the matching-jobs screen: append result pages, switch between
 * data, error and no-jobs states, and drop the list's loading row.
 */
package com.brasator.candidate.ui.matchingjobs.views.activities;

import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.matchingjobs.models.MatchingJobsData;

import java.util.List;

public interface MatchingJobsView extends BaseView {

    String PAGE_SOURCE = "Matching Jobs Page";

    void append(List<MatchingJobsData> matchingJobsDataList);

    void showDataView();

    boolean isDataPresent();

    void removeLoaderFromList();

    void showErrorView();

    void showNoJobsView();

}
