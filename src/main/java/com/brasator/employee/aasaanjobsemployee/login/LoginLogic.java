/*
 * Contract for the network operations used around login, each reporting through a ViewListener
 * callback. After login, AbstractAuthFragment calls fetchSlotsData and then fetchOfficeDetails
 * with the office id of the last interview slot.
 */
package com.brasator.employee.aasaanjobsemployee.login;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.login.models.LoginDO;
import com.brasator.employee.aasaanjobsemployee.profile.models.ProfileDO;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.CenterPayload;
import com.brasator.employee.aasaanjobsemployee.scheduler.models.InterViewDO;

public interface LoginLogic {
    /**
     * Takes a raw ViewListener, so the result type is not checked at compile time.
     */
    public void fetchProfile(Context context, ProfileDO profile, final ViewListener listener);

    public void login(LoginDO loginDO, ViewListener<LoginDO> listener);

    public void fetchSlotsData(ViewListener<InterViewDO> listener);

    /**
     * The context comes last here, while fetchProfile takes it first.
     */
    void fetchOfficeDetails(String officeId, ViewListener<CenterPayload> listener, Context context);
}
