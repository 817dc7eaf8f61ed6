/*
 * Base for a one-shot request: the constructor stores the context, request object and callback,
 * then calls fetchData, so the subclass's fetchData runs during construction with these three
 * fields already set.
 */
package com.brasator.employee.aasaanjobsemployee.appliedHistory;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.searchResult.models.SearchDO;

public abstract class AppliedHistoryTask {

    Context context;
    ViewListener viewListener;
    SearchDO searchDO;

    protected AppliedHistoryTask(Context context,SearchDO searchDO,ViewListener listener){
        this.context = context;
        this.viewListener = listener;
        this.searchDO = searchDO;
        fetchData();
    }



    protected abstract void fetchData();
}
