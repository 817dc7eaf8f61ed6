/*
 * Sends the stored MobileVerificationRequestDO through AasaanServiceImpl.add while the object is
 * being built, and passes the service's success or error unchanged to the stored listener.
 */
package com.brasator.employee.aasaanjobsemployee.login;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.login.models.MobileVerificationRequestDO;

public class MobileVerificationTaskImpl extends MobileVerificationTask {

    protected MobileVerificationTaskImpl(Context context, MobileVerificationRequestDO requestDO,
                                         ViewListener viewListener) {
        super(context, requestDO, viewListener);
    }


    /**
     * Runs from the superclass constructor, before this class's constructor body. It works because
     * it reads only fields the superclass assigned just before the call; any field declared in
     * this class would still be unset here.
     */
    @Override
    protected void sendVerificationCode() {
        CustomService service = new AasaanServiceImpl(context, requestDO);
        service.add(MobileVerificationRequestDO.class, requestDO, new CustomRepoListener<MobileVerificationRequestDO>() {
            @Override
            public void onSuccess(MobileVerificationRequestDO response) {
                viewListener.onSuccess(response);
            }

            @Override
            public void onError(Exception error) {
                viewListener.onError(error);
            }
        }, true);

    }
}
