/*
 * Declares the single validation entry point that the personal-data step calls with the form
 * contents.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import com.brasator.employee.aasaanjobsemployee.register.newModels.EditProfileDO;

public interface PersonalDataPresenter {
    void validatepersonalData(EditProfileDO editProfileDO);
}
