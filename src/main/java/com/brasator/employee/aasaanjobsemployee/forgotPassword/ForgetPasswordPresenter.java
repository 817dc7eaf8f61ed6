package com.brasator.employee.aasaanjobsemployee.forgotPassword;

import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;

import android.content.Context;
import android.content.IntentFilter;
import android.provider.Telephony;

import com.brasator.employee.aasaanjobsemployee.forgotPassword.models.NewPasswordDO;
import com.brasator.employee.aasaanjobsemployee.forgotPassword.models.ResetResponseDO;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SmsReceiver;

/**
 * This is class is to reset the password for the user
 * The user will enter the phone number and we will reset the password for
 * that number.
 *
 * The second step would be
 * user enter the OTP message. Which is received by user on Android device
 * and enters the password and confirm password. We send those details to
 * the server and wait for success response.
 *
 */
public class ForgetPasswordPresenter  extends Presenter implements SmsReceiver.OnSMSRecievedListener{
    /**
     * View interface
     * define all those methods that a view class must implement
     * this methods are used to trigger layout changes
     */
    public interface View {
        void hideSetNewPassword();
        void showSetNewPassword();
        void hideSetPhoneNumber();
        void showSetPhoneNumber();
        void hideLoading();
        void showLoading();
        void setOtpMsg(String otpMsg);
        void finish();
    }

    private final ForgotPasswordTask mForgotPasswordTask;
    private final Context mContext;
    private View mView;
    /**
     * Null until the first successful reset request. resume and pause use it to tell whether the
     * receiver was ever registered.
     */
    SmsReceiver smsReceiver;

    /**
     * constructor that receives a context and a task instance
     *
     * @param context holds the current activity
     * @param forgotPasswordTask
     */
    ForgetPasswordPresenter(Context context, ForgotPasswordTask forgotPasswordTask) {
        mForgotPasswordTask = forgotPasswordTask;
        mContext = context;
    }

    /**
     * to set the view from which the event has been triggered
     *
     * @param view
     */
    public void setView(View view) {
        mView = view;
    }

    @Override
    public void initialize() {
        mView.hideSetNewPassword();
        mView.showSetPhoneNumber();
        mView.hideLoading();
    }

    @Override
    public void resume() {
        // Registers again only after an earlier reset succeeded, so coming back to the screen
        // keeps listening for the OTP SMS that pause stopped.
        if (smsReceiver!= null) {
            registerSmsReceiver();
        }
    }

    @Override
    public void pause() {
        if (smsReceiver!=null) {
            // Pairs with the registration in resume or onSuccess. The field is left set so the
            // next resume registers again.
            mContext.unregisterReceiver(smsReceiver);
        }
    }

    /**
     * Event handler for user clicks on reset button
     * @param mobileNo
     */
    public void onResetPasswordClicked(String mobileNo) {
        mView.hideSetPhoneNumber();
        mView.showLoading();

        //set model for the request
        mForgotPasswordTask.getResetDO().setPhoneNumber(mobileNo);
        mForgotPasswordTask.getNewPasswordDO().setPhoneNumber(mobileNo);



        mForgotPasswordTask.sendResetRequest(new CustomRepoListener<ResetResponseDO>() {
            @Override
            public void onSuccess(ResetResponseDO response) {
                mView.hideLoading();
                mView.showSetNewPassword();
                // Listening starts only after the server accepted the number, since the OTP SMS is
                // expected after that.
                registerSmsReceiver();
            }

            @Override
            public void onError(Exception error) {
                ExceptionUtil.showException(mContext, error);
                mView.hideLoading();
                // On error the number entry is shown again so the user can retry.
                mView.showSetPhoneNumber();
            }
        });
    }

    private void registerSmsReceiver() {
        smsReceiver = SmsReceiver.getInstance();
        smsReceiver.setOnSmsReceivedListener(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        mContext.registerReceiver(smsReceiver, intentFilter);
    }


    public void onEditPhoneNumberClicked() {
        mView.hideLoading();
        mView.hideSetNewPassword();
        mView.showSetPhoneNumber();
    }

    public void onChangePasswordClicked(String otp, String newPassword, String confirmPassword) {
        mView.hideSetNewPassword();
        mView.showLoading();
        //set model for the request
        mForgotPasswordTask.getNewPasswordDO().setOtpMsg(otp);
        mForgotPasswordTask.getNewPasswordDO().setPassword(newPassword);
        mForgotPasswordTask.getNewPasswordDO().setConfirmPassword(confirmPassword);

        mForgotPasswordTask.sendOTPConfirmationRequest(new CustomRepoListener<NewPasswordDO>() {
            @Override
            public void onSuccess(NewPasswordDO response) {
                // Loading is not hidden here because the view leaves the screen.
                mView.finish();

            }

            @Override
            public void onError(Exception error) {
                ExceptionUtil.showException(mContext, error);
                mView.hideLoading();
                mView.showSetNewPassword();
            }
        });

    }

    @Override
    public void onSMSRecieved(String message) {
        // Takes the last six characters of the SMS body as the OTP, e.g. "Your code is 482913"
        // gives "482913". Bodies shorter than six characters are ignored.
        if (message.length() < 6) {
            return;
        }
        mView.setOtpMsg(message.substring(message.length() - 6).trim());
    }
}
