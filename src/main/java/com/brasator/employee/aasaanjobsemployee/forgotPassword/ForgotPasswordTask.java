package com.brasator.employee.aasaanjobsemployee.forgotPassword;

import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.forgotPassword.models.NewPasswordDO;
import com.brasator.employee.aasaanjobsemployee.forgotPassword.models.ResetDO;
import com.brasator.employee.aasaanjobsemployee.forgotPassword.models.ResetResponseDO;

/**
 * base class that has all the methods used for the resetting or changing password operation
 */
public abstract class ForgotPasswordTask {

    /**
     * One model of each kind per task. The presenter fills them and the send methods read them.
     * The same objects persist across retries, so earlier values remain until overwritten.
     */
    ResetDO resetDO = new ResetDO();
    NewPasswordDO newPasswordDO = new NewPasswordDO();

    Context context;

    /**
     * ForgotPasswordFragment passes the application context here.
     */
    protected ForgotPasswordTask(Context context) {
        this.context = context;
    }

    /**
     * send the reset request to server
     * @param responseListener
     */
    protected abstract void sendResetRequest(CustomRepoListener<ResetResponseDO> responseListener);

    /**
     * send the otp confirmation request to server along with password information
     * @param responseListener
     */
    protected abstract void sendOTPConfirmationRequest(CustomRepoListener<NewPasswordDO> responseListener);



    public NewPasswordDO getNewPasswordDO() {
        return newPasswordDO;
    }

    public void setNewPasswordDO(NewPasswordDO newPasswordDO) {
        this.newPasswordDO = newPasswordDO;
    }

    public ResetDO getResetDO() {
        return resetDO;
    }

    public void setResetDO(ResetDO resetDO) {
        this.resetDO = resetDO;
    }
}
