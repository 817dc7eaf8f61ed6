/*
 * Sets up a job-details screen on the shared layout, implementing JobDetailsView. Only its error,
 * similar-jobs check and layout methods do anything; every other callback is empty.
 */
package com.brasator.candidate.ui.jobs.views.fragments

import com.brasator.candidate.R
import com.brasator.candidate.ui.applications.models.ApplicationsData
import com.brasator.candidate.ui.dashboard.SightFragment
import com.brasator.candidate.ui.home.models.JobDetailsData
import com.brasator.candidate.ui.jobs.models.SimilarJobsDO
import com.brasator.candidate.ui.jobs.views.activities.JobDetailsView

class JobDetailsFragment : SightFragment(), JobDetailsView {
   override fun updateApplication(data: ApplicationsData?) {
   }

   override fun showMessage(resId: Int) {
   }

   override fun login() {
   }

   /**
    * Always reports that no similar jobs are present, whatever has been bound.
    */
   override fun isSimilarJobsPresent(): Boolean = false


   /**
    * Puts the screen into its error state: the error view is shown and both the loading and data
    * views are hidden, so only the error view is visible.
    */
   override fun showError() {
      showErrorSWR()
      show(R.id.v_error)
      hide(R.id.v_loading, R.id.v_data)
   }

   override fun showMarkedAbsentForInterview() {
   }

   override fun showJDView() {
   }

   override fun removeLoaderFromSimilarJobs() {
   }

   override fun bind(jobDetailsData: JobDetailsData?) {
   }

   override fun removeLazyLoadView() {
   }

   override fun hideSimilarJobsView() {
   }

   override fun bindSimilarJobs(similarJobsDO: SimilarJobsDO?) {
   }

   override fun showSimilarJobsView() {
   }

   /**
    * Uses the activity layout, so the view ids above must exist in that layout.
    */
   override fun getLayoutResource(): Int = R.layout.activity_job_details

}
