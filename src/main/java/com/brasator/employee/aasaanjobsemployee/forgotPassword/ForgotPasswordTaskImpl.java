package com.brasator.employee.aasaanjobsemployee.forgotPassword;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.forgotPassword.models.NewPasswordDO;
import com.brasator.employee.aasaanjobsemployee.forgotPassword.models.ResetResponseDO;

/**
 * This class is to trigger the service opearation
 * it has the methods to send reset request and also has method to trigger OTP confirmation of
 * the pasword chane
 */
public class ForgotPasswordTaskImpl extends ForgotPasswordTask {
    /**
     * Protected, so the fragment in this package can create it.
     */
    protected ForgotPasswordTaskImpl(Context context) {
        super(context);
    }

    /**
     * Send reset request
     * the given listener is notified with the output on success or with the exception on error
     */
    @Override
    protected void sendResetRequest(CustomRepoListener<ResetResponseDO> responseListener) {
        // A new service is built per request, with the same model that is sent as the payload.
        CustomService mService = new AasaanServiceImpl(context, getResetDO());

        mService.add(
                ResetResponseDO.class, getResetDO(),
                responseListener, true);
    }

    /**
     * Send OTP confirmation
     * the given listener is notified with the output on success or with the exception on error
     */
    @Override
    protected void sendOTPConfirmationRequest(CustomRepoListener<NewPasswordDO> responseListener) {
        // The model is read at call time, so it carries the OTP, passwords and phone number the
        // presenter set just before.
        CustomService mService = new AasaanServiceImpl(context, getNewPasswordDO());

        mService.add(
                NewPasswordDO.class, getNewPasswordDO(),
                responseListener, true);
    }
}
