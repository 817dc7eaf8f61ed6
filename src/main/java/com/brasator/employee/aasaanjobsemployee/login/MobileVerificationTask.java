/*
 * Base for a one-shot mobile verification request. The constructor stores the context, request and
 * listener, then calls sendVerificationCode, so building any subclass sends the request.
 */
package com.brasator.employee.aasaanjobsemployee.login;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.login.models.MobileVerificationRequestDO;

public abstract class MobileVerificationTask {

    Context context;
    MobileVerificationRequestDO requestDO;
    ViewListener viewListener;

    protected MobileVerificationTask(Context context, MobileVerificationRequestDO requestDO, ViewListener viewListener) {
        this.context = context;
        this.requestDO = requestDO;
        this.viewListener = viewListener;
        sendVerificationCode();
    }

    protected abstract void sendVerificationCode();
}
