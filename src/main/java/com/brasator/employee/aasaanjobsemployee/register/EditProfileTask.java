/*
 * Stores a context, edit-profile data and a view listener, then starts the request through an
 * abstract hook, so constructing a subclass sends it.
 */
package com.brasator.employee.aasaanjobsemployee.register;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.register.newModels.EditProfileDO;

public abstract class EditProfileTask {
    Context context;
    EditProfileDO editProfileDO;
    ViewListener viewListener;

    public EditProfileTask(Context context, EditProfileDO editProfileDO, ViewListener viewListener) {
        this.context = context;
        this.editProfileDO = editProfileDO;
        this.viewListener = viewListener;
        // This runs inside the superclass constructor, before any subclass field initializers run.
        makeEditProfileRequest();

    }

    protected abstract void makeEditProfileRequest();
}
