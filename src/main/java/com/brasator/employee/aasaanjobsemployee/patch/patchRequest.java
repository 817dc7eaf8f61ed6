/*
 * Interface with one operation that delivers a ProfileDO result, or an error, to a ViewListener
 * callback.
 */
package com.brasator.employee.aasaanjobsemployee.patch;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import com.brasator.employee.aasaanjobsemployee.profile.models.ProfileDO;

public interface patchRequest {

    void patch(ViewListener<ProfileDO> listener);
}
