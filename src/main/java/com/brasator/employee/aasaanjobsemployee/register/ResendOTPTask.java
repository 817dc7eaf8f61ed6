/*
 * Base for an OTP resend: the constructor stores context, listener and request, then calls
 * sendOTPRequest at once, so creating an instance sends.
 */
package com.brasator.employee.aasaanjobsemployee.register;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.register.models.ResendOTPRequestDO;

public abstract class ResendOTPTask {
    Context context;
    ViewListener viewListener;
    ResendOTPRequestDO requestDO;
    protected ResendOTPTask(Context c,ResendOTPRequestDO requestDO ,ViewListener listener) {
        this.context = c;
        this.viewListener = listener;
        this.requestDO = requestDO;
        sendOTPRequest();
    }

    protected abstract void sendOTPRequest();
}
