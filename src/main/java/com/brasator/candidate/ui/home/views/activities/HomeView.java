/*
 * Callback contract for the home dashboard. Its implementer receives home rows, profile data,
 * loader removal, fetch completion and an accepted application, and it also inherits the
 * ApplicationCTAView callbacks.
 */
package com.brasator.candidate.ui.home.views.activities;

import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTAView;
import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.brasator.candidate.ui.home.views.HomeData;

import java.util.List;

public interface HomeView extends ApplicationCTAView {

    String PAGE_SOURCE = "Dashboard Home Page";

    void bindData(List<HomeData> data);

    void bindProfileData(CandidateDO profileData);

    void removeLoader();

    void completedFetch();

    void successfullyAccepted(ApplicationsData.ApplicationVO data);
}
