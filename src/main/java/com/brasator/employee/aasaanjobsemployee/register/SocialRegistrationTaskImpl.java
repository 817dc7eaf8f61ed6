/*
 * Posts the stored BaseDO through AasaanServiceImpl, expecting a RegistrationResponseDO, and
 * forwards success or error to the listener unchanged. It extends the raw SocialRegistrationTask
 * type, so t and listener are untyped here.
 */
package com.brasator.employee.aasaanjobsemployee.register;

import brasator.com.aasaan_http_core.models.BaseDO;
import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.register.newModels.RegistrationResponseDO;

public class SocialRegistrationTaskImpl<T extends BaseDO> extends  SocialRegistrationTask {

    public SocialRegistrationTaskImpl(Context context,BaseDO t,ViewListener viewListener,int screenNumber) {
        super(context,t,viewListener,screenNumber);
    }

    @Override
    protected void makeRegistrationRequest() {
        CustomService service = new AasaanServiceImpl(context,t);
        service.add(RegistrationResponseDO.class,t,new CustomRepoListener<RegistrationResponseDO>() {
            @Override
            public void onSuccess(RegistrationResponseDO response) {
                listener.onSuccess(response);
            }

            @Override
            public void onError(Exception error) {
                listener.onError(error);
            }
        },true);
    }

}
