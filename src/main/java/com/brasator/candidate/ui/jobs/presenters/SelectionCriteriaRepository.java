/*
 * Contract for loading a job's checklist as a raw HTTP response stream, so callers check the
 * status themselves.
 */
package com.brasator.candidate.ui.jobs.presenters;

import com.brasator.candidate.domain.base.Repository;
import com.brasator.candidate.ui.jobs.models.CheckListDO;

import retrofit2.Response;

import rx.Observable;

public interface SelectionCriteriaRepository extends Repository {
    Observable<Response<CheckListDO>> fetchSelectionCriteria(String jobId);
}
