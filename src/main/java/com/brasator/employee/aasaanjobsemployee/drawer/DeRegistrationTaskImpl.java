/*
 * Sends the logout data through the app's service layer as soon as the object is constructed, and
 * reports the outcome to the view listener given to the constructor.
 */
package com.brasator.employee.aasaanjobsemployee.drawer;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.drawer.models.LogoutDO;

public class DeRegistrationTaskImpl extends DeRegistrationTask {
    public DeRegistrationTaskImpl(Context context, LogoutDO logoutDO, ViewListener viewListener) {
        super(context, logoutDO, viewListener);
    }

    @Override
    protected void implimentDeRegistration() {
        CustomService deregisterationService = new AasaanServiceImpl(context, logoutDO);
        // The listener passes the returned LogoutDO on success, or the exception on failure,
        // straight to viewListener; nothing else is done with either here.
        deregisterationService.add(LogoutDO.class, logoutDO, new CustomRepoListener<LogoutDO>() {
            @Override
            public void onSuccess(LogoutDO data) {
                viewListener.onSuccess(data);
            }

            @Override
            public void onError(Exception exception) {
                viewListener.onError(exception);
            }
        }, true);

    }
}
