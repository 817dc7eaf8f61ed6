/*
 * Callbacks the job expectation presenter uses to show field errors or failures, advance with a
 * valid profile, and fetch the job role map.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import com.brasator.employee.aasaanjobsemployee.register.newModels.EditProfileDO;

import java.util.HashMap;

public interface JobExpectationDataViewListener {
    void showJobRoleError();

    void showSalaryError();

    void proceedToReferralScreen(EditProfileDO editProfileDO);

    void onNetworkUnAvailableError();

    void onError(Exception e);

    HashMap<String, String> getJobRoleHashMap();
}
