/*
 * Holds the similar-jobs screen state. Each public action subscribes to a SimilarJobUseCase
 * stream, which already delivers on the main thread, and publishes results through LiveData. Apply
 * and interview clicks are reported to Analytics. Every subscription goes into one
 * CompositeDisposable, which the view releases through clearDisposable.
 */
package com.brasator.candidate.ui.similarjob.view.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.brasator.candidate.app.analytics.Analytics
import com.brasator.candidate.ui.home.models.ApplicationDO
import com.brasator.candidate.ui.home.models.JobDO
import com.brasator.candidate.ui.home.models.JobListDO
import com.brasator.candidate.ui.jobs.ApplyEventHelper
import com.brasator.candidate.utils.AnalyticsUtil

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 *  - List of similar jobs
 *  - Analytics
 */
class SimilarJobViewModel
@Inject constructor(val useCase: SimilarJobUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()

    val similarJobLiveData = MutableLiveData<JobListDO>()
    val errorLiveData = MutableLiveData<Throwable>()
    val jobLiveData = MutableLiveData<JobDO>()
    val applicationLiveData = MutableLiveData<ApplicationDO>()

    fun fetchSimilarJobs(jobId: String) {
        val observable = useCase.fetchSimilarJobs(jobId)

        // Method references forward each job list to similarJobLiveData and any error to
        // errorLiveData, which is the only place a failure is passed to the view.
        val disposable = observable.subscribe(similarJobLiveData::postValue, errorLiveData::postValue)

        disposables.add(disposable)
    }

    fun applyOnSimilarJob(jobDO: JobDO) {

        // Throws NullPointerException before any request is made if the job has no id.
        val id = jobDO.id!!

        val disposable = useCase.applyOnSimilarJob(id)
                .subscribe({ ado ->
                    applySuccess(ado, jobDO)
                }, { e: Throwable ->
                    applyFail(jobDO, e)
                })

        disposables.add(disposable)
    }

    // Sends the apply event with only the job id, since no application exists, and posts no
    // LiveData, so the view is not told that the apply failed.
    private fun applyFail(jobDO: JobDO, error: Throwable) {
        ApplyEventHelper.sendApplyEvent("Similar Jobs Page", jobDO.id)
        Analytics.handleError(error)
    }

    private fun applySuccess(it: ApplicationDO, jobDO: JobDO) {
        // Mutates the caller's JobDO in place and reposts that same instance so observers redraw
        // it as applied; a null source throws here after the server accepted the apply.
        jobDO.source!!.isApplied = true

        ApplyEventHelper.sendApplyEvent("Similar Jobs Page", it)

        jobLiveData.postValue(jobDO)
    }

    fun goingForInterview(applicationId: String) {
        val disposable = useCase.goingForInterview(applicationId)
                .subscribe({ ado ->
                    this.sendSpecialClick("Going for Interview", ado)
                    applicationLiveData.postValue(ado)
                }, { e ->
                    this.sendSpecialClick("Going for Interview", applicationId)
                    Analytics.handleError(e)
                })
        disposables.add(disposable)
    }

    private fun sendSpecialClick(type: String, appId: String) {
        val map = AnalyticsUtil.emptyApplicationMap(appId)
        map["Page"] = "Similar Jobs Page"
        map["Type"] = type

        Analytics.event("Special Click", map)
    }

    // Unlike goingForInterview, sends no Special Click event on either outcome.
    fun notGoingForInterview(applicationId: String) {
        val disposable = useCase.notGoingForInterview(applicationId)
                .subscribe({ ado ->
                    applicationLiveData.postValue(ado)
                }, { e ->
                    Analytics.handleError(e)
                })
        disposables.add(disposable)
    }

    private fun sendSpecialClick(type: String, app: ApplicationDO) {
        val map = AnalyticsUtil.applicationJobMap(app)
        map["Page"] = "Similar Jobs Page"
        map["Type"] = type
        map["Status"] = "S"

        Analytics.event("Special Click", map)
    }

    fun clearDisposable() {
        // clear() cancels pending requests but, unlike dispose(), keeps the container usable, so
        // later calls can still add new subscriptions.
        if (disposables.isDisposed.not()) {
            try {
                disposables.clear()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
