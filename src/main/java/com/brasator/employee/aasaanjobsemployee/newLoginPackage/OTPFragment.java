/*
 * Screen where the user types or auto-receives an OTP, asks for a resend, and submits the code to
 * finish sign-in. While the fragment is started, it listens for incoming SMS and fills the pin
 * field from each one. The receiver is created in onCreate, registered in onStart and unregistered
 * in onStop, so those calls must stay paired. On Next, the host's registration type chooses
 * between an organic path through AuthenticationPresenterImpl and a social path through
 * OTPPresenterImpl. Each path gets an OTPViewListener whose callbacks drive the host's navigation
 * through the inherited listener.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Telephony;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.core.view.customWidgets.PinEntryView;
import com.brasator.employee.aasaanjobsemployee.newLoginPackage.models.AuthenticationDO;
import com.brasator.employee.aasaanjobsemployee.register.models.ResendOTPRequestDO;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.RegistrationIdNotFoundException;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SmsReceiver;

public class OTPFragment extends AbstractAuthenticationFragment {

    /**
     * Set by the view injector when the layout is bound and cleared on reset. The SMS handler and
     * both request builders read it, so they need the view to be bound.
     */
    @InjectView(R.id.auth_otp)
    PinEntryView otpText;
    /**
     * Exists from onCreate until onDestroy, but is registered with the activity only between
     * onStart and onStop.
     */
    SmsReceiver smsReceiver;

    @OnClick(R.id.auth_resend_otp)
    public void onResendOTPClick() {
        // A new presenter is built on every tap with the ViewListener constructor, so only
        // resendOTP's callbacks are wired. Success shows a toast and errors go to ExceptionUtil.
        OTPPresenter otpPresenter = new OTPPresenterImpl(getActivity(), new ViewListener() {
            @Override
            public void onSuccess(Object object) {
                Toast.makeText(getActivity(),listener.getStringFromId(R.string.resend_otp_message), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception exception) {
                ExceptionUtil.showException(getActivity(),exception);
            }
        });
        otpPresenter.resendOTP(getResendOTPDO());
    }

    /**
     * Carries only the host's mobile number and the resend URL.
     */
    private ResendOTPRequestDO getResendOTPDO() {
        ResendOTPRequestDO resendOTPRequestDO = new ResendOTPRequestDO();
        resendOTPRequestDO.setMobile(listener.getMobileNumber());
        resendOTPRequestDO.setPostURL(UrlConstants.getResendOTPURL());
        return resendOTPRequestDO;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        smsReceiver = new SmsReceiver();
        smsReceiver.setOnSmsReceivedListener(new SmsReceiver.OnSMSRecievedListener() {
            @Override
            public void onSMSRecieved(String message) {
                // the OTP is the last six characters of the SMS; a shorter SMS is ignored
                if (message.length() < 6) {
                    return;
                }
                // For an SMS ending in "code 482913", the tail "482913" goes into the pin field.
                // trim drops any spaces in that tail, which can leave fewer than six characters.
                otpText.setText(message.substring(message.length() - 6).trim());
            }
        });

    }

    @OnClick(R.id.otp_next)
    public void onNextClick(){
        // Any registration type other than the organic type string, whatever its value, takes the
        // social path.
        if(listener.getRegistrationType().equals(listener.getStringFromId(R.string.organic_reg_type))) {
            makeOrganicAuthRequest();
        }else {
            makeSocialAuthRequest();
        }
    }

    private void makeSocialAuthRequest() {
        // Uses the OTPViewListener constructor, so validateOTP's outcome comes back here. Of these
        // callbacks, OTPPresenterImpl invokes only StartRegistrationProcess and onError.
        OTPPresenter otpPresenter = new OTPPresenterImpl(getActivity() , new OTPViewListener() {
            @Override
            public void onError(Exception error) {
                ExceptionUtil.showException(getActivity(),error);
            }

            @Override
            public void StartRegistrationProcess() {
                // The title is set before advancing so the next page opens under the
                // profile-creation title.
                listener.setActionBarTitle(listener.getStringFromId(R.string.create_a_profile));
                listener.onNextClick();
            }

            @Override
            public void startMainActivity() {
                listener.proceedToMainActivity();
            }

            @Override
            public void showOTPError() {
                Toast.makeText(getActivity(),listener.getStringFromId(R.string.invalid_otp) , Toast.LENGTH_SHORT).show();
            }

            @Override
            public void startSchedulingActivty() {

            }

            @Override
            public void startJobDetailsActivity() {
                listener.startJobDetailsActivity();
            }
        });
        // A request is sent only when ValidationUtil accepts the pin text.
        otpPresenter.validateOTP(otpText.getText().toString(), listener.getMobileNumber());
    }

    /**
     * The request object is built here from the current pin text, and getOTP reads that same text
     * again for verifyOTP.
     */
    private void makeOrganicAuthRequest() {
        // onError reports the exception through ExceptionUtil, as the social path does.
        AuthenticationPresenter authenticationPresenter = new AuthenticationPresenterImpl(getActivity() , getAuthenticationDO(), new OTPViewListener<AuthenticationDO>() {
            @Override
            public void onError(Exception error) {
                ExceptionUtil.showException(getActivity(),error);
            }

            @Override
            public void StartRegistrationProcess() {
                listener.setActionBarTitle(listener.getStringFromId(R.string.create_a_profile));
                listener.onNextClick();
            }

            @Override
            public void startMainActivity() {
                listener.proceedToMainActivity();
            }

            @Override
            public void showOTPError() {
                Toast.makeText(getActivity(),listener.getStringFromId(R.string.invalid_otp) , Toast.LENGTH_SHORT).show();
            }

            @Override
            public void startSchedulingActivty() {
                listener.startSchedulingActivity();
            }

            @Override
            public void startJobDetailsActivity() {
            }
        });
        authenticationPresenter.verifyOTP(getOTP());
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void setTag(String tag) {

    }

    @Override
    public int getFragmentViewId() {
        return R.layout.fragment_otp;
    }

    @Override
    protected void init() {

    }

    /**
     * Gathers the OTP v2 request from the host and the pin field. If the registration id is not
     * found or the device-id lookup throws, the error is only printed. That field is then not set
     * here, and the request is still returned.
     */
    private AuthenticationDO getAuthenticationDO() {
        final AuthenticationDO authenticationDO = new AuthenticationDO();
        authenticationDO.setPostURL(UrlConstants.getOtpV2URL());
        authenticationDO.setMobileNumber(listener.getMobileNumber());
        authenticationDO.setUserType(listener.getStringFromId(R.string.employee));
        authenticationDO.setRegSource(listener.getStringFromId(R.string.mobile));
        authenticationDO.setOtp(otpText.getText().toString());
        try {
            authenticationDO.setRegistrationId(SharedPreferenceInfoUtil.getRegistrationIdFromPref(getActivity()));
        } catch (RegistrationIdNotFoundException e) {
            e.printStackTrace();
        }
        try {
            authenticationDO.setDeviceId(SharedPreferenceInfoUtil.getDeviceId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return authenticationDO;
    }

    private String getOTP() {
        return otpText.getText().toString();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the SMS-received action is added, so no other broadcast reaches the receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        getActivity().registerReceiver(smsReceiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Must match the registration in onStart; Android throws IllegalArgumentException when
        // unregistering a receiver that is not registered.
        getActivity().unregisterReceiver(smsReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reference is dropped after destroy, and onCreate builds a fresh receiver if it runs
        // again.
        smsReceiver = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }


}
