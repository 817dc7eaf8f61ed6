/*
 * Runs the mobile forgot-password screen. updatePassword sends the number, OTP, new password,
 * device data and marketing data to the use case, and resendOtp requests a new code. Each call
 * shows a spinner first and hides it in onNext or onError, since onCompleted is empty. Submit
 * outcomes are also recorded as an analytics event with status "S" or "F".
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.models.MarketingSourceDO;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.ui.authentication.RegistrationType;
import com.brasator.candidate.ui.authentication.exceptions.OtpException;
import com.brasator.candidate.ui.authentication.exceptions.UserNotProfiledException;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.GCMDeviceDO;
import com.brasator.candidate.ui.authentication.views.activities.ForgotPasswordMobileView;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscriber;

public class ForgotPasswordMobilePresenter extends BasePresenter<ForgotPasswordMobileView> {

    private final ForgotPasswordMobileUseCase useCase;

    @Inject
    public ForgotPasswordMobilePresenter(ForgotPasswordMobileView view, ForgotPasswordMobileUseCase useCase) {

        super(view);
        this.useCase = useCase;

    }

    public void updatePassword(String mobile, String otp, String password, GCMDeviceDO gcmDevice, MarketingSourceDO marketingSourceDO) {

        view.showLoading();
        useCase.updatePassword(mobile, otp, password, gcmDevice, marketingSourceDO, new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                view.hideLoading();
                // Only a rejected OTP is logged as a failed submit. The not-profiled case sends
                // the user to registration with the source data taken from the exception. Any
                // other error, such as a wrong password at login, just shows the generic error and
                // sends no event.
                if (e instanceof OtpException) {

                    view.showError(R.string.invalid_otp_error);
                    sendForgotPassEvent("F");
                } else if (e instanceof UserNotProfiledException) {

                    CandidateSourceDO userDO = ((UserNotProfiledException) e).getSourceDO();
                    view.navigateToRegisterActivity(RegistrationType.ACTIVATED_MOBILE, userDO);
                } else {

                    view.showError(R.string.something_went_wrong);
                }
            }

            @Override
            public void onNext(Boolean aBoolean) {

                view.hideLoading();
                sendForgotPassEvent("S");

                // After success the screen closes if an application is pending and otherwise opens
                // home. The success event is sent before either.
                if (view.isApplicationPending()) {

                    view.finish();
                } else {

                    view.navigateToHomeActivity();
                }
            }
        });
    }

    /**
     * Builds the property map for one submit event, where the status is the only value that
     * varies.
     */
    private void sendForgotPassEvent(String status) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("Username", "Mobile");
        props.put("Type", "Forgot Password");
        props.put("Status", status);
        Analytics.event("Forgot Password Submit", props);
    }

    /**
     * A resend error shows the generic error and a success shows a confirmation. Neither outcome
     * is sent to analytics.
     */
    public void resendOtp() {

        view.showLoading();
        useCase.resendOtp(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                view.hideLoading();
                view.showError(R.string.something_went_wrong);

            }

            @Override
            public void onNext(Boolean aBoolean) {

                view.hideLoading();
                view.showMessage(R.string.resend_otp_success);

            }
        });
    }
}
