/*
 * Callbacks through which the mobile-number presenter reports validation, verification and network
 * outcomes.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

public interface MobileViewListener {

    public void showMobileNumberError();

    public void proceedToOTPScreen();

    public void onError(Exception exception);

    void onNetworkUnavailable();
}
