/*
 * Sends edit-profile data through AasaanServiceImpl and passes the typed response, or the
 * exception, to the view listener stored by EditProfileTask.
 */
package com.brasator.employee.aasaanjobsemployee.register;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.register.newModels.EditProfileDO;
import com.brasator.employee.aasaanjobsemployee.register.newModels.EditProfileResponseDO;

public class EditProfileTaskImpl extends EditProfileTask{

    public EditProfileTaskImpl(Context context, EditProfileDO editProfileDO, ViewListener viewListener) {
        super(context, editProfileDO, viewListener);
    }

    @Override
    protected void makeEditProfileRequest() {
        // Each request builds its own service from the same data object that it then sends.
        CustomService service = new AasaanServiceImpl(context, editProfileDO);
        // The response is parsed as EditProfileResponseDO, and both callbacks hand their argument
        // straight to viewListener unchanged.
        service.add(EditProfileResponseDO.class, editProfileDO, new CustomRepoListener<EditProfileResponseDO>() {
            @Override
            public void onSuccess(EditProfileResponseDO d) {
                viewListener.onSuccess(d);
            }

            @Override
            public void onError(Exception e) {
                viewListener.onError(e);
            }
        },true);
    }
}
