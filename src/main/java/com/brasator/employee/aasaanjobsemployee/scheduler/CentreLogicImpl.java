/*
 * Fetches centres as soon as it is constructed. The constructor stores the context, request model
 * and view listener, then calls fetchCentres, which runs getAndSave for ScheduleDO through
 * AasaanServiceImpl.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;
import android.util.Log;

import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.ScheduleDO;

public class CentreLogicImpl implements CentreLogic {
    Context context;
    ScheduleDO scheduleDO;
    ViewListener viewListener;

    public CentreLogicImpl(Context context, ScheduleDO scheduleDO, ViewListener viewListener) {
        this.context=context;
        this.scheduleDO=scheduleDO;
        this.viewListener=viewListener;
        fetchCentres();
    }

    @Override
    public void fetchCentres() {
        CustomService service=new AasaanServiceImpl(context,scheduleDO);


        // Both outcomes go straight to the view listener; an error is also written to the info log
        // under the tag "searchResponse".
        service.getAndSave(ScheduleDO.class, new CustomRepoListener<ScheduleDO>() {
            @Override
            public void onError(Exception error) {
                viewListener.onError(error);
                Log.i("searchResponse", "wwww");
            }

            @Override
            public void onSuccess(ScheduleDO responseData) {
                viewListener.onSuccess(responseData);
            }
        }, false);
    }
}
