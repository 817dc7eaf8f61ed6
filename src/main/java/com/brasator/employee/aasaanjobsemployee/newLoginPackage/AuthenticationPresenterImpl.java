/*
 * Presenter behind the login screens. It validates input, posts request objects through
 * CustomService, and routes each outcome to a view listener. Each constructor sets a different
 * listener, and each method reports to only one of them, so callers must build the instance with
 * the constructor that matches the method they call. A full login stores the credentials in shared
 * preferences, logs a tracker event, then calls onSuccessfulAuthentication inherited from
 * RegisterPresenterImpl.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.repositories.CustomServiceImpl;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.login.models.SimpleAuth;
import com.brasator.employee.aasaanjobsemployee.newLoginPackage.models.AuthenticationDO;
import com.brasator.employee.aasaanjobsemployee.newLoginPackage.models.AuthenticationResponseDO;
import com.brasator.employee.aasaanjobsemployee.refer.UserIdNotFoundException;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ValidationUtil;

import slide.models.SocialAuthDO;
import slide.models.SocialAuthResponseDO;

public class AuthenticationPresenterImpl extends RegisterPresenterImpl implements AuthenticationPresenter {

    private final Context context;
    private AuthenticationViewListener<AuthenticationDO> listener;
    private AuthenticationDO authenticationDO;
    private OTPViewListener<AuthenticationDO> otpViewListener;
    private SocialAuthViewListener socialAuthViewListener;

    /**
     * Mobile-number screen: verifyMobileNumber and makeAuthenticationRequest report through
     * listener.
     */
    public AuthenticationPresenterImpl(Context context, AuthenticationDO authenticationDO, AuthenticationViewListener<AuthenticationDO> listener) {
        super(context);
        this.context = context;
        this.authenticationDO = authenticationDO;
        this.listener = listener;
    }

    /**
     * Social login: no AuthenticationDO is set, and only makeSocialAuthenticationRequest reports
     * through this listener.
     */
    public AuthenticationPresenterImpl(Context context, SocialAuthViewListener socialAuthViewListener) {
        super(context);
        this.context = context;
        this.socialAuthViewListener = socialAuthViewListener;
    }


    /**
     * OTP screen: verifyOTP and makeOTPRequest report through otpViewListener.
     */
    public AuthenticationPresenterImpl(Context context, AuthenticationDO authenticationDO, OTPViewListener<AuthenticationDO> otpViewListener) {
        super(context);
        this.context = context;
        this.authenticationDO = authenticationDO;
        this.otpViewListener = otpViewListener;
    }

    @Override
    public void verifyMobileNumber(String mobileNumber) {
        // A failed check sends no request and only flags the field.
        if(ValidationUtil.isisValidMobileNumber(mobileNumber)){
            makeAuthenticationRequest();
        }else{
            listener.setMobileNumberError();
        }
    }

    @Override
    public void verifyOTP(String otp) {
        if(ValidationUtil.isValidOTP(otp)){
            makeOTPRequest();
        }else{
            otpViewListener.showOTPError();
        }
    }

    @Override
    public void makeAuthenticationRequest() {
        CustomService service = new CustomServiceImpl(context,authenticationDO);
        service.add(AuthenticationDO.class, authenticationDO, new CustomRepoListener<AuthenticationDO>() {
            @Override
            public void onSuccess(AuthenticationDO authenticationDO) {
                listener.proceedToAuthenticationActivity(authenticationDO);
            }

            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }
        });
    }

    @Override
    public void makeOTPRequest() {
        CustomService service = new CustomServiceImpl(context,authenticationDO);
        // The same stored DO is posted again, but the response is parsed as
        // AuthenticationResponseDO.
        service.add(AuthenticationResponseDO.class, authenticationDO, new CustomRepoListener<AuthenticationResponseDO>() {
            @Override
            public void onSuccess(AuthenticationResponseDO authenticationResponseDO) {
                // 206 means the user is not registered yet
                if(authenticationResponseDO.getResponseCode() == 206){
                    // A user who is not yet registered gets only a username and API key stored,
                    // with no user or employee id, before registration starts.
                    storeAuthinPref(authenticationResponseDO);
                    otpViewListener.StartRegistrationProcess();
                }else {
                    // Any code other than 206 counts as a full login and stores all four
                    // credential fields.
                    storeCompleteAuthInPref(authenticationResponseDO);
                    sendLoginEvent();
                    onSuccessfulAuthentication();
                }
            }

            @Override
            public void onError(Exception e) {
                otpViewListener.onError(e);
            }
        });
    }

    /**
     * The event reads the stored user id, so it must run after storeCompleteAuthInPref. If no id
     * is stored, the exception is logged and no event is sent.
     */
    private void sendLoginEvent() {
        try {
            App.getkTracker().event(context.getString(R.string.login_event),SharedPreferenceInfoUtil.getUserID());
        } catch (UserIdNotFoundException e) {
            e.printStackTrace();
        }
    }
    private void checkForRedirection() {

    }

    private void storeCompleteAuthInPref(AuthenticationResponseDO authenticationResponseDO) {
        SimpleAuth simpleAuth = new SimpleAuth();
        simpleAuth.setApiKey(authenticationResponseDO.getApiKey());
        simpleAuth.setUsername(authenticationResponseDO.getUserName());
        SharedPreferenceInfoUtil.addLoginSharedPreference(context, simpleAuth);
        SharedPreferenceInfoUtil.storeUserID(authenticationResponseDO.getUserId());
        SharedPreferenceInfoUtil.storeEmployeeIdInPref(authenticationResponseDO.getEmployeeId());
    }

    @Override
    public void makeSocialAuthenticationRequest(SocialAuthDO authDO) {
        CustomService service = new CustomServiceImpl(context,authDO);
        service.add(SocialAuthResponseDO.class, authDO, new CustomRepoListener<SocialAuthResponseDO>() {
            @Override
            public void onSuccess(SocialAuthResponseDO responseDO) {
                // Only 200 logs the user in. Any other code starts registration with the email
                // returned by the backend.
                if(responseDO.getResponseCode() == 200){
                    storeCompleteAuthInPref(getAuthDO(responseDO));
                    sendLoginEvent();
                    onSuccessfulAuthentication();
                }else{
                    socialAuthViewListener.startRegistrationProcess(responseDO.getEmail());
                }
            }

            @Override
            public void onError(Exception e) {
                // Failures are split by connectivity, so an offline device gets the network
                // message instead of the raw exception.
                if(CommonMethodSUtil.isNetworkAvailable(context)){
                    socialAuthViewListener.onError(e);
                }else{
                    socialAuthViewListener.onNetworkUnAvailableError();
                }
            }


        });
    }


    /**
     * Copies exactly the four fields storeCompleteAuthInPref reads, so social and OTP logins store
     * credentials the same way.
     */
    private AuthenticationResponseDO getAuthDO(SocialAuthResponseDO responseDO) {
        AuthenticationResponseDO authResponseDO = new AuthenticationResponseDO();
        authResponseDO.setUserName(responseDO.getUserName());
        authResponseDO.setApiKey(responseDO.getApiKey());
        authResponseDO.setUserId(responseDO.getUserId());
        authResponseDO.setEmployeeId(responseDO.getEmployeeId());
        return authResponseDO;
    }

    private void storeAuthinPref(AuthenticationResponseDO authenticationResponseDO) {
        SimpleAuth auth = new SimpleAuth();
        auth.setUsername(authenticationResponseDO.getUserName());
        auth.setApiKey(authenticationResponseDO.getApiKey());
        SharedPreferenceInfoUtil.addLoginSharedPreference(context,auth);
    }

}
