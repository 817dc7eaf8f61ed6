/*
 * Callbacks the mobile-number presenter uses for invalid input, success or failure.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

public interface AuthenticationViewListener<T> {
    void setMobileNumberError();

    void proceedToAuthenticationActivity(T authenticationDO);

    void onError(Exception e);
}
