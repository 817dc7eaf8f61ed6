/*
 * Sends the OTP data through AasaanServiceImpl and passes the parsed OTPResponseDO or the
 * exception to the view listener stored by OTPTask.
 */
package com.brasator.employee.aasaanjobsemployee.register;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.register.newModels.OTPResponseDO;
import com.brasator.employee.aasaanjobsemployee.register.newModels.OtpDO;

public class OTPTaskImpl extends OTPTask {

    public OTPTaskImpl(Context context, OtpDO otpDO, ViewListener viewListener) {
        super(context, otpDO, viewListener);
    }

    @Override
    protected void sendOTPRequest() {

        // A new service is built for every request, from the same otpDO that is then sent.
        CustomService service = new AasaanServiceImpl(context, otpDO);

        // The response is parsed as OTPResponseDO, and each callback hands its argument to
        // viewListener unchanged.
        service.add(OTPResponseDO.class, otpDO, new CustomRepoListener<OTPResponseDO>() {
            @Override
            public void onSuccess(OTPResponseDO otpResponseDO) {
                viewListener.onSuccess(otpResponseDO);

            }

            @Override
            public void onError(Exception e) {
                viewListener.onError(e);

            }
        },true);

    }
}
