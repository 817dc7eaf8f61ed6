/*
 * Navigation and error callbacks an OTP presenter calls after checking a code; none of the methods
 * uses T.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

public interface OTPViewListener<T> {
    public void onError(Exception exception);
    public void StartRegistrationProcess();
    public void showOTPError();
    public void startMainActivity();

    void startSchedulingActivty();

    void startJobDetailsActivity();
}
