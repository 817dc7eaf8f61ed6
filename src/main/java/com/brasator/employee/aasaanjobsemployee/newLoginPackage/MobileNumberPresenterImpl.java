/*
 * Checks a mobile number from the login screen and, if it passes, sends it with an email to the
 * mobile verification URL, reporting the result to a MobileViewListener. validateMobileNumber
 * builds a RegistrationDO through getRegistrationDO and hands it to verifyMobileNumber, which
 * submits it through CustomServiceImpl. Success moves the view to the OTP screen, and failures are
 * split into network-unavailable and general errors.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.repositories.CustomServiceImpl;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.register.newModels.RegistrationDO;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ValidationUtil;

public class MobileNumberPresenterImpl implements MobileNumberPresenter {

    private final Context context;
    private final MobileViewListener listener;

    public MobileNumberPresenterImpl(Context context, MobileViewListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void validateMobileNumber(String mobileNumber, String email) {
        if(ValidationUtil.isisValidMobileNumber(mobileNumber)){
            verifyMobileNumber(getRegistrationDO(mobileNumber, email));
        }else{
            listener.showMobileNumberError();
        }
    }

    /**
     * The destination URL is set on the request object itself, and the same object is passed both
     * to the CustomServiceImpl constructor and to add.
     */
    private RegistrationDO getRegistrationDO(String mobileNumber, String email) {
        RegistrationDO registrationDO = new RegistrationDO();
        registrationDO.setPostURL(UrlConstants.getMobileVerificationURL());
        registrationDO.setMobile(mobileNumber);
        registrationDO.setEmail(email);
        return registrationDO;
    }


    @Override
    public void verifyMobileNumber(RegistrationDO registrationDO) {
        CustomService customService = new CustomServiceImpl(context,registrationDO);
        customService.add(RegistrationDO.class, registrationDO, new CustomRepoListener<RegistrationDO>() {

            @Override
            public void onSuccess(RegistrationDO registrationDO) {
                // The returned object is not read; success alone moves the view on.
                listener.proceedToOTPScreen();
            }

            @Override
            public void onError(Exception error) {
                // Connectivity is checked when the failure arrives. With a network the exception
                // goes to onError; without one the view gets onNetworkUnavailable, so an offline
                // failure never reaches onError.
                if(CommonMethodSUtil.isNetworkAvailable(context)){
                    listener.onError(error);
                }else{
                    listener.onNetworkUnavailable();
                }
            }
        });
    }
}
