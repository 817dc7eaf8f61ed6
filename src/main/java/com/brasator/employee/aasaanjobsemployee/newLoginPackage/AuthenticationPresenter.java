/*
 * Operations the login screens call to validate input and send login, OTP or social-token
 * requests.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import slide.models.SocialAuthDO;

public interface AuthenticationPresenter {
    void verifyMobileNumber(String mobileNumber);
    void verifyOTP(String otp);
    void makeAuthenticationRequest();
    void makeOTPRequest();
    void makeSocialAuthenticationRequest(SocialAuthDO socialAuthDO);
}
