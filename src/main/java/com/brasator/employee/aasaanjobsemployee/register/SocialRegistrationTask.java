/*
 * Base for a registration request on a BaseDO: the constructor stores context, request object,
 * listener and screen number, then calls makeRegistrationRequest at once, so subclasses can rely
 * only on those fields.
 */
package com.brasator.employee.aasaanjobsemployee.register;

import brasator.com.aasaan_http_core.models.BaseDO;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

public abstract class SocialRegistrationTask<T extends BaseDO> {

    Context context;
    T t;
    ViewListener listener;
    int screenNumber;

    public SocialRegistrationTask(Context context,T t,ViewListener viewListener,int screenNumber) {
        this.context = context;
        this.t = t;
        this.listener = viewListener;
        this.screenNumber = screenNumber;
        makeRegistrationRequest();
    }

    protected abstract void makeRegistrationRequest();
}
