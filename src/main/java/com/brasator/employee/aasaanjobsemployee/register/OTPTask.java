/*
 * Stores a context, OTP data and a view listener, then sends the request through an abstract hook,
 * so constructing a subclass starts it.
 */
package com.brasator.employee.aasaanjobsemployee.register;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.register.newModels.OtpDO;

public abstract class OTPTask {
    Context context;
    OtpDO otpDO;
    ViewListener viewListener;

    protected OTPTask(Context context, OtpDO otpDO, ViewListener viewListener) {
        this.context = context;
        this.otpDO = otpDO;
        this.viewListener = viewListener;
        // This runs from the superclass constructor, before subclass field initializers.
        sendOTPRequest();
    }

    protected abstract void sendOTPRequest();
}
