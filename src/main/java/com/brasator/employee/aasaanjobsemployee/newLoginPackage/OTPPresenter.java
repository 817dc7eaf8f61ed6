/*
 * Contract for OTP actions: checking and submitting a code for a mobile number, and asking the
 * server to resend one.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import com.brasator.employee.aasaanjobsemployee.register.models.ResendOTPRequestDO;

public interface OTPPresenter {

   public void validateOTP(String oTPString, String mobileNumber);

   public void makeOTPRequest(String oTPString, String mobileNumber);

   public void resendOTP(ResendOTPRequestDO resendOTPDO);
}
