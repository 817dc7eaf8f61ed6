/*
 * Sends Google Analytics event hits through one lazily obtained Tracker and logs each hit with
 * Timber before sending it. Every send goes through initialize(), which fetches the tracker from
 * the app component on first use and reuses it after that. The job overload of event takes its
 * label from the job's functional area and then delegates to the string overload. The one-argument
 * jobCardClick delegates to the two-argument one.
 */
package com.brasator.candidate.app.analytics

import android.annotation.SuppressLint
import com.brasator.candidate.app.CandidateApp
import com.brasator.candidate.ui.home.models.JobDO
import com.brasator.candidate.ui.home.models.JobDetailsData
import com.brasator.candidate.utils.AnalyticsUtil
import com.brasator.candidate.utils.StringUtils
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import timber.log.Timber

@SuppressLint("StaticFieldLeak")
object GA_Util {

  /**
   * Set only inside initialize(); reading this property directly before any event has been sent
   * throws.
   */
  lateinit var tracker: Tracker

  fun initialize(): Tracker {
    // Checking through the property reference avoids the lateinit exception, so the component
    // lookup runs only once.
    if(!GA_Util::tracker.isInitialized) {
      tracker = CandidateApp.component().provideTracker()
    }
    return tracker
  }

  fun pageLoadEvent(page: String, label: String = "NA") {
    event(category = page, action = "Page Load", label = label)
  }

  fun event(category: String = "NA", action: String = "NA", label: String = "NA") {
    // The trace below logs the raw label, while the hit itself carries labelValue.
    val labelValue: String = StringUtils.stringOrNA(label)

    // Trace
    Timber.w("GA Event <<<<<<<<<<<<<<<<< ")
    Timber.w("Category: $category")
    Timber.w("Action: $action")
    Timber.w("Label: $label")

    val event: Map<String, String> = HitBuilders
        .EventBuilder()
        .setCategory(category)
        .setAction(action)
        .setLabel(labelValue)
        .build()

    initialize().send(event)
  }

  fun event(category: String = "NA", action: String = "NA", job: JobDO) {
    // This cast throws ClassCastException when the JobDO is not a JobDetailsData.
    val labelValue: String = AnalyticsUtil.getFunctionalAreaName(job as JobDetailsData)
    event(category, action, labelValue)
  }

  fun jobCardClick(label: String = "NA") {
    jobCardClick("Job Click", label)
  }

  fun jobCardClick(action: String = "Job Click", label: String = "NA") {
    val CAT_JOB_CARD_CLICK = "Job Card Click"
    // Both constants hold the same text, so the category that is logged matches the category that
    // is sent.
    val CAT_FUNC_AREA = "Job Card Click"

    val labelValue: String = StringUtils.stringOrNA(label)

    // Trace
    Timber.w("GA Event <<<<<<<<<<<<<<<<< ")
    Timber.w("Category: $CAT_JOB_CARD_CLICK")
    Timber.w("Action: $action")
    Timber.w("Label: $label")
    Timber.w("LabelValue: $labelValue")

    val event: Map<String, String> = HitBuilders
        .EventBuilder()
        .setCategory(CAT_FUNC_AREA)
        .setAction(action)
        .setLabel(labelValue)
        .build()

    initialize().send(event)
  }
}
