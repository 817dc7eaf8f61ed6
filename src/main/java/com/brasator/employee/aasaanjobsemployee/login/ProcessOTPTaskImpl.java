/*
 * Sends the stored ResetPasswordOTPDO with AasaanServiceImpl.add during construction and passes
 * the service result or error unchanged to the stored listener.
 */
package com.brasator.employee.aasaanjobsemployee.login;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.login.models.ResetPasswordOTPDO;

public class ProcessOTPTaskImpl extends ProcessOTPTask {

    protected ProcessOTPTaskImpl(Context context, ResetPasswordOTPDO resetPasswordOTPDO, ViewListener viewListener) {
        super(context, resetPasswordOTPDO, viewListener);
    }

    /**
     * Called from the superclass constructor once its three fields are set, so a field added to
     * this class would still be unset here. The listener is raw-typed, so the response reaches
     * onSuccess unchecked.
     */
    @Override
    protected void sendResetPasswordRequest() {
        CustomService service = new AasaanServiceImpl(context, resetPasswordOTPDO);
        service.add(ResetPasswordOTPDO.class, resetPasswordOTPDO, new CustomRepoListener<ResetPasswordOTPDO>() {

            @Override
            public void onSuccess(ResetPasswordOTPDO response) {
                viewListener.onSuccess(response);
            }

            @Override
            public void onError(Exception error) {
                viewListener.onError(error);
            }
        }, true);
    }
}
