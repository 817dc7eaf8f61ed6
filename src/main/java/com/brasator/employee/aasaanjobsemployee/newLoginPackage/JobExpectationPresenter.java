/*
 * Contract to validate a job expectation profile and to send it as a registration request.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import com.brasator.employee.aasaanjobsemployee.register.newModels.EditProfileDO;

public interface JobExpectationPresenter {
    void validateData(EditProfileDO editProfileDO);

    void makeRegistrationRequest(EditProfileDO editProfileDO);
}
