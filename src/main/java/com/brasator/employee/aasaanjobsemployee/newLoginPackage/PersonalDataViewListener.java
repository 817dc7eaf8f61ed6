/*
 * Callbacks used by the personal-data presenter: one error hook for each validated field, plus a
 * success hook that receives the validated profile object.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import com.brasator.employee.aasaanjobsemployee.register.newModels.EditProfileDO;

public interface PersonalDataViewListener {
    void showFirstNameError();
    void showLastNameError();
    void showEmailError();
    void showDOBError();
    void proceedToJobExpectationPage(EditProfileDO editProfileDO);
}
