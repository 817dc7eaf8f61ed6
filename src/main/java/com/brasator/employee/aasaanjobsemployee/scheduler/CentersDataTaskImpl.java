/*
 * Constructing the task starts the centers request at once. The constructor replaces the passed-in
 * model with a fresh CenterDO carrying the GET URL. It then issues the GET through
 * AasaanServiceImpl and forwards its success or error to the view listener.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler;

import brasator.com.aasaan_http_core.business.AbstractLogic;
import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.CenterDO;

public class CentersDataTaskImpl extends AbstractLogic<CenterDO> implements CentersDataTask {

    ViewListener<CenterDO> viewListener;

    public CentersDataTaskImpl(Context context, CenterDO model, ViewListener<CenterDO> viewListener) {
        super(context, model);
        this.context=context;
        this.viewListener=viewListener;
        // The model must get its URL before getCentersData builds the service from it; reversing
        // these calls would hand the service the model passed in rather than the one with this
        // URL.
        initialiseCentersData();
        getCentersData();
    }

    private void getCentersData() {
        CustomService service=new AasaanServiceImpl(context, model);
        service.get(CenterDO.class, new CustomRepoListener<CenterDO>() {
            @Override
            public void onSuccess(CenterDO response) {
                viewListener.onSuccess(response);
            }

            @Override
            public void onError(Exception error) {
                viewListener.onError(error);
            }
        },true);
    }

    private void initialiseCentersData() {
        model=new CenterDO();
        model.setGetURL("http://api.service.example/api/v1/manpower/office/get_interviewer_office/");
    }
}
