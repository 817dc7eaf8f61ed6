/*
 * View contract for the applications list: appending pages of data, switching between error, data
 * and empty states, and removing the list's loader.
 */
package com.brasator.candidate.ui.applications.views.activities;

import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTAView;

import java.util.List;

public interface ApplicationsView extends ApplicationCTAView {
    String PAGE_SOURCE = "My Applications";
    void  append(List<ApplicationsData> applicationData);
    void showErrorView();
    void showDataView();
    void showNoDataView();
    boolean isDataPresent();
    void removeLoaderFromList();
}
