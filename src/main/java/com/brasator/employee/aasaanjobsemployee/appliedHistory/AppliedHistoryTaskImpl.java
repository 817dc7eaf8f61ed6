/*
 * Runs the history request by giving the stored SearchDO to an AasaanServiceImpl and calling
 * getAndSave for a SearchDO result. Both outcomes go unchanged to the ViewListener passed at
 * construction, so the caller gets onSuccess with the parsed reply or onError with the exception.
 */
package com.brasator.employee.aasaanjobsemployee.appliedHistory;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.SearchDO;

public class AppliedHistoryTaskImpl extends AppliedHistoryTask {

    /**
     * Creating an instance starts the request, since the base constructor calls fetchData.
     */
    protected AppliedHistoryTaskImpl(Context context, SearchDO searchDO, ViewListener listener) {
        super(context, searchDO, listener);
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
            public void onError(Exception error) {
                viewListener.onError(error);
            }
        },false);
    }
}
