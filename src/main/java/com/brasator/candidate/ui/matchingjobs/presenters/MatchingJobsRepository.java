/*
 * Contract for the matching-jobs data calls: the first page, a page by URL, marking a job
 * irrelevant and applying to a job, each returning the Retrofit Response wrapped in an RxJava
 * Observable.
 */
package com.brasator.candidate.ui.matchingjobs.presenters;

import com.brasator.candidate.domain.base.Repository;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.MatchingJobListDO;
import com.brasator.candidate.ui.matchingjobs.models.IrrelevantMatchingJob;

import retrofit2.Response;

import rx.Observable;

public interface MatchingJobsRepository extends Repository {
    Observable<Response<MatchingJobListDO>> getMatchingJobs();
    Observable<Response<MatchingJobListDO>> getMatchingJobs(String url);
    Observable<Response<IrrelevantMatchingJob>> markJobIrrelevant(IrrelevantMatchingJob req);
    Observable<Response<ApplicationDO>> apply(String jobId);
}
