/*
 * Result callbacks for the registration request: success, a general error, or no network.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

public interface ReferralViewListener {
    void onSuccess();

    void onError(Exception e);

    void onNetworkError();
}
