/*
 * Operations a job details screen offers: binding job data, showing errors, removing the lazy-load
 * view, showing the details view, binding and toggling a similar jobs section, and reporting
 * whether that section is present.
 */
package com.brasator.candidate.ui.jobs.views.activities;

import com.brasator.candidate.ui.applications.presenters.ApplicationCTAView;
import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.jobs.models.SimilarJobsDO;

public interface JobDetailsView extends ApplicationCTAView {

  String PAGE_SOURCE = "Job Details Page";

  void bind(JobDetailsData data);

  void showError();

  void removeLazyLoadView();

  void showJDView();

  void bindSimilarJobs(SimilarJobsDO similarJobsDO);

  void removeLoaderFromSimilarJobs();

  @Override
  void showMarkedAbsentForInterview();

  void showSimilarJobsView();

  void hideSimilarJobsView();

  boolean isSimilarJobsPresent();
}
