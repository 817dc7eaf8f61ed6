/*
 * Base for a logout request: the constructor stores the context, logout data and listener, then
 * immediately starts the work by calling the subclass's implimentDeRegistration.
 */
package com.brasator.employee.aasaanjobsemployee.drawer;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.drawer.models.LogoutDO;

public abstract class DeRegistrationTask {
    LogoutDO logoutDO;
    Context context;
    ViewListener viewListener;

    protected DeRegistrationTask(Context context, LogoutDO logoutDO, ViewListener viewListener) {
        this.context = context;
        this.logoutDO = logoutDO;
        this.viewListener = viewListener;
        // Runs before any subclass constructor body, so subclass fields set there are not yet
        // assigned.
        implimentDeRegistration();

    }

    protected abstract void implimentDeRegistration();
}
