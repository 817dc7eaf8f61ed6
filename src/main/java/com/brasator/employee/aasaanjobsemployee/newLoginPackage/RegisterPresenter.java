/*
 * Declares the hook a presenter calls once the user is authenticated or registered.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

public interface RegisterPresenter {
    void onSuccessfulAuthentication();
}
