/*
 * Fetches a job's selection-criteria checklist through the network service, for
 * SelectionCriteriaUseCase to process.
 */
package com.brasator.candidate.ui.jobs.presenters;

import com.brasator.candidate.app.di.modules.DataModule;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.ui.jobs.models.CheckListDO;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;

public class SelectionCriteriaDataRepository implements SelectionCriteriaRepository{
    private final NetworkService service;

    @Inject
    public SelectionCriteriaDataRepository(NetworkService service){
        this.service=service;
    }

    @Override
    public Observable<Response<CheckListDO>> fetchSelectionCriteria(String jobId) {
        // The job id fills the last path segment after the base taken from DataModule.apiUrl; the
        // response is parsed as CheckListDO.
        String fetchSelectionCriteriaUrl= String.format("%sweb_api/get_job_checklist/%s/", DataModule.apiUrl("https://www.jobsite.example/"),jobId);
        return service.getFrom(CheckListDO.class,fetchSelectionCriteriaUrl);
    }
}
