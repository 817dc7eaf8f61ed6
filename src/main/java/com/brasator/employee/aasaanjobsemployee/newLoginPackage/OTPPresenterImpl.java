/*
 * Submits OTP checks and resend requests through CustomServiceImpl and reports results to one of
 * two callback types. The constructor decides which callback is set. The OTPViewListener
 * constructor serves validateOTP and makeOTPRequest, the ViewListener one serves resendOTP, and
 * the other field stays null. After a successful OTP check, the returned username and API key are
 * saved as login preferences before the view is told to start registration.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.repositories.CustomServiceImpl;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.login.models.SimpleAuth;
import com.brasator.employee.aasaanjobsemployee.register.models.ResendOTPRequestDO;
import com.brasator.employee.aasaanjobsemployee.register.newModels.OTPResponseDO;
import com.brasator.employee.aasaanjobsemployee.register.newModels.OtpDO;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ValidationUtil;

public class OTPPresenterImpl implements OTPPresenter {

    private final Context context;
    /**
     * Assigned only by the first constructor. Neither listener field is final, because each
     * constructor sets just one of them.
     */
    private OTPViewListener listener;
    private ViewListener viewListener;

    public OTPPresenterImpl(Context context , OTPViewListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OTPPresenterImpl(Context context, ViewListener viewListener) {
        this.context = context;
        this.viewListener = viewListener;
    }

    @Override
    public void validateOTP(String oTPString, String mobileNumber) {
        // When ValidationUtil rejects the code, nothing is sent and no callback fires.
        if(ValidationUtil.isValidOTP(oTPString)){
            makeOTPRequest(oTPString, mobileNumber);
        }
    }

    @Override
    public void makeOTPRequest(String oTPString, String mobileNumber) {
        OtpDO otpDO = getOTPDO(oTPString, mobileNumber);
        CustomService customService = new CustomServiceImpl(context, otpDO);
        customService.add(OTPResponseDO.class, otpDO, new CustomRepoListener<OTPResponseDO>() {
            @Override
            public void onSuccess(OTPResponseDO otpResponseDO) {
                // Preferences are written before the view is notified, so anything the
                // registration step reads from them is already stored.
                storeResponseInPref(otpResponseDO);
                listener.StartRegistrationProcess();
            }

            @Override
            public void onError(Exception error) {
                listener.onError(error);
            }
        });

    }

    @Override
    public void resendOTP(final ResendOTPRequestDO resendOTPDO) {
        CustomService customService = new CustomServiceImpl(context, resendOTPDO);
        customService.add(ResendOTPRequestDO.class, resendOTPDO, new CustomRepoListener<ResendOTPRequestDO>() {
            @Override
            public void onSuccess(ResendOTPRequestDO resendOTPRequestDO) {
                // The view receives the original request object, not the one the service returned.
                viewListener.onSuccess(resendOTPDO);
            }

            @Override
            public void onError(Exception error) {
                viewListener.onError(error);
            }
        });

    }

    private void storeResponseInPref(OTPResponseDO otpResponseDO) {
        SimpleAuth simpleAuth = getSimpleAuth(otpResponseDO);

        SharedPreferenceInfoUtil.addLoginSharedPreference(context, simpleAuth);
    }

    private SimpleAuth getSimpleAuth(OTPResponseDO otpResponseDO) {
        SimpleAuth simpleAuth = new SimpleAuth();
        simpleAuth.setUsername(otpResponseDO.getUsername());
        simpleAuth.setApiKey(otpResponseDO.getApiKey());
        return simpleAuth;
    }

    /**
     * Protected, and called here only from makeOTPRequest. It carries the OTP URL, the mobile
     * number and the code.
     */
    protected OtpDO getOTPDO(String oTPString, String mobileNUmber) {
        OtpDO otpDO = new OtpDO();
        otpDO.setPostURL(UrlConstants.getOTPURl());
        otpDO.setMobileNumber(mobileNUmber);
        otpDO.setOtp(oTPString);
        return otpDO;
    }
}
