/*
 * Callbacks through which a social sign-in flow reports errors, lost network, or the next screen
 * to open.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

public interface SocialAuthViewListener {

    void onError(Exception e);

    void onNetworkUnAvailableError();

    void startRegistrationProcess(String strId);

    void startSchedulingActivity();

    void startMainActivirty();

    void startJobDetailsActivity();
}
