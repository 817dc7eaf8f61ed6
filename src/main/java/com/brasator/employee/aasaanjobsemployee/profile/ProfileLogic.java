/*
 * Contract for loading the employee's profile into a listener, either with a chosen blocking flag
 * or in the background.
 */
package com.brasator.employee.aasaanjobsemployee.profile;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import com.brasator.employee.aasaanjobsemployee.profile.models.ProfileDO;

public interface ProfileLogic {

  void populateProfile(ViewListener<ProfileDO> viewListener, boolean isBlocking);

  void populateProfileInBackground(ViewListener<ProfileDO> viewListener);
}
