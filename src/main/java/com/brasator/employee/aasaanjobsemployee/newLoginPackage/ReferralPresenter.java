/*
 * Operations of the final registration step: send the profile data to register the user, and
 * upload a profile picture file.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import com.brasator.employee.aasaanjobsemployee.register.newModels.EditProfileDO;

import java.io.File;

public interface ReferralPresenter {
    void makeRegistrationrequest(EditProfileDO editProfileDO);
    void uploadImage(File file);
}
