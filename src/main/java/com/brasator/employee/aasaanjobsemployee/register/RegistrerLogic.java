/*
 * Contract for submitting registration data: register creates an account, and editProfile updates
 * one, each reporting a RegisterDO.
 */
package com.brasator.employee.aasaanjobsemployee.register;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import com.brasator.employee.aasaanjobsemployee.register.models.RegisterDO;

public interface RegistrerLogic {

    public void register(ViewListener<RegisterDO> viewListener);
    public void editProfile(ViewListener<RegisterDO> viewListener);
}
