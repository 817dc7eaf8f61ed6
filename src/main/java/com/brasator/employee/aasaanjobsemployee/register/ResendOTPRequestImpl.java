/*
 * Resends an OTP by posting the stored ResendOTPRequestDO through AasaanServiceImpl and relaying
 * the ResendOTPResponseDO or the error to the view listener. Constructing an instance starts the
 * request.
 */
package com.brasator.employee.aasaanjobsemployee.register;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.register.models.ResendOTPRequestDO;
import com.brasator.employee.aasaanjobsemployee.register.models.ResendOTPResponseDO;

public class ResendOTPRequestImpl extends ResendOTPTask {
    public ResendOTPRequestImpl(Context c, ResendOTPRequestDO requestDO, ViewListener listener) {
        super(c, requestDO, listener);
    }

    @Override
    protected void sendOTPRequest() {
        CustomService service = new AasaanServiceImpl(context,requestDO);
        service.add(ResendOTPResponseDO.class,requestDO,new CustomRepoListener<ResendOTPResponseDO>() {
            @Override
            public void onSuccess(ResendOTPResponseDO response) {
                viewListener.onSuccess(response);
            }

            @Override
            public void onError(Exception error) {
                viewListener.onError(error);
            }
        },true);
    }
}
