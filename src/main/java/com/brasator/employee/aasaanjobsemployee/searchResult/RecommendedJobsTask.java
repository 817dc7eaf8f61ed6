/*
 * Base for the recommended-jobs request. The constructor stores the context, listener and request
 * data, then calls fetchData at once, so subclasses can rely only on these fields.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.searchResult.models.SearchDO;

public abstract class RecommendedJobsTask {

    Context context;
    ViewListener viewListener;
    SearchDO searchDO;
    public RecommendedJobsTask(Context context, ViewListener viewListener, SearchDO searchDO) {
        this.context = context;
        this.viewListener = viewListener;
        this.searchDO = searchDO;
        fetchData();
    }

    protected abstract void fetchData();
}
