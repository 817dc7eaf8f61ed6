/*
 * Base for a one-shot reset-password OTP request. The constructor stores the context,
 * ResetPasswordOTPDO and listener, then calls sendResetPasswordRequest, so building a subclass
 * instance sends the request.
 */
package com.brasator.employee.aasaanjobsemployee.login;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.login.models.ResetPasswordOTPDO;

public abstract class ProcessOTPTask {

    Context context;
    ResetPasswordOTPDO resetPasswordOTPDO;
    ViewListener viewListener;

    protected ProcessOTPTask(Context context, ResetPasswordOTPDO resetPasswordOTPDO, ViewListener viewListener) {
        this.context = context;
        this.resetPasswordOTPDO = resetPasswordOTPDO;
        this.viewListener = viewListener;
        sendResetPasswordRequest();
    }

    protected abstract void sendResetPasswordRequest();
}
