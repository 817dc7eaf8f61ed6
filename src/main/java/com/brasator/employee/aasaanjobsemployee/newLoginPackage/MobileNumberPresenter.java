/*
 * Contract to validate a mobile number together with an email, and to verify a registration
 * object.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import com.brasator.employee.aasaanjobsemployee.register.newModels.RegistrationDO;

public interface MobileNumberPresenter {
    void validateMobileNumber(String mobileNumber, String email);

    void verifyMobileNumber(RegistrationDO registrationDO);
}
