/*
 * Adapts SimilarJobsRepository for the view model. Each method passes its id straight to one
 * repository call, subscribes it on the io scheduler, and delivers results and errors on the
 * Android main thread. Callers can therefore update UI state in their callbacks without switching
 * threads.
 */
package com.brasator.candidate.ui.similarjob.view.viewmodel

import com.brasator.candidate.ui.home.models.ApplicationDO
import com.brasator.candidate.ui.home.models.JobListDO

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SimilarJobUseCase @Inject constructor(val repository: SimilarJobsRepository) {

    fun fetchSimilarJobs(jobId: String): Observable<JobListDO> {
        return repository.getSimilarJobs(jobId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    fun applyOnSimilarJob(jobId: String): Observable<ApplicationDO> {
        return repository.apply(jobId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Both interview methods take an application id rather than a job id; the threading is the
     * same.
     */
    fun goingForInterview(applicationId: String): Observable<ApplicationDO> {
        return repository.going(applicationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun notGoingForInterview(applicationId: String): Observable<ApplicationDO> {
        return repository.notGoing(applicationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
