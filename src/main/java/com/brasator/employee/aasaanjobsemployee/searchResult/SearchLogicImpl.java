/*
 * Fetches search results for a URL and hands them to a ViewListener. The constructor builds a
 * SearchDO carrying the URL and immediately calls searchJobs. searchJobs asks AasaanServiceImpl to
 * get and save a SearchDO. It then forwards either the response or the exception to the listener
 * unchanged.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;
import android.util.Log;

import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.SearchDO;

public class SearchLogicImpl implements SearchLogic {
    Context context;
    ViewListener viewListener;
    String url;
    SearchDO searchDO;
    private final boolean firstTimeJobsFetch;


    public SearchLogicImpl(String url, Context context, ViewListener viewListener, boolean firstTimeJobsFetch) {
        this.context = context;
        this.viewListener = viewListener;
        this.url = url;
        searchDO = new SearchDO(url);
        // The URL is given both to the SearchDO constructor and to setGetURL.
        searchDO.setGetURL(url);
        this.firstTimeJobsFetch = firstTimeJobsFetch;

        // The request starts here, so creating the object fires the fetch; viewListener must
        // already be able to handle a result.
        searchJobs();
    }


    @Override
    public void searchJobs() {
            CustomService service = new AasaanServiceImpl(context, searchDO);
            service.getAndSave(SearchDO.class, new CustomRepoListener<SearchDO>() {

                @Override
                public void onSuccess(SearchDO response) {
                    // The listener gets the parsed SearchDO as is.
                    viewListener.onSuccess(response);
                    Log.i("searchResponse","wwww");

                }

                @Override
                public void onError(Exception e) {
                    viewListener.onError(e);
                    Log.i("searchResponse","wwww");

                }
            }, false);

    }
}
