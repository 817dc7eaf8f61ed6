/*
 * Declares the similar-jobs data operations, each returning an RxJava Observable: similar jobs for
 * a job, applying, and answering an interview.
 */
package com.brasator.candidate.ui.similarjob.view.viewmodel;

import com.brasator.candidate.domain.base.Repository;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.JobListDO;

import io.reactivex.Observable;

public interface SimilarJobsRepository extends Repository {
    Observable<JobListDO> getSimilarJobs(String jobID);
    Observable<ApplicationDO> apply(String jobControlId);
    Observable<ApplicationDO> going(String jobControlId);
    Observable<ApplicationDO> notGoing(String actionUrl);
}
