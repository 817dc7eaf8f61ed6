/*
 * Performs the recommended-jobs request by handing the stored SearchDO to AasaanServiceImpl and
 * calling getAndSave for a SearchDO result. Its callback passes success and error to the stored
 * ViewListener unchanged, which is how RecommendedJobsFragment receives the response.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.SearchDO;

public class RecommendedJobsTaskImpl extends RecommendedJobsTask {

    public RecommendedJobsTaskImpl(Context context, ViewListener<SearchDO> viewListener, SearchDO searchDO) {
        super(context, viewListener, searchDO);
    }

    @Override
    protected void fetchData() {
        CustomService customService = new AasaanServiceImpl(context,searchDO);
        customService.getAndSave(SearchDO.class, new CustomRepoListener<SearchDO>() {

            @Override
            public void onSuccess(SearchDO response) {
                viewListener.onSuccess(response);
            }

            @Override
            public void onError(Exception volleyError) {
                viewListener.onError(volleyError);
            }
        },false);
    }
}
