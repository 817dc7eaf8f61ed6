/*
 * Drives the OTP screen: each public method shows loading on the OtpView, passes the request to
 * OtpUseCase with an RxJava Subscriber, and in the callback hides loading, re-enables buttons,
 * then navigates or shows an error. Login and activation share a success path: navigate, build an
 * analytics profile from the returned CandidateSourceDO, and log a "Login via OTP" event tagged
 * "Login" or "Register". Mobile-change verification and OTP resend only update the view. The view
 * comes from BasePresenter, and the use case is fixed at construction.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.models.MarketingSourceDO;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.ui.authentication.RegistrationType;
import com.brasator.candidate.ui.authentication.exceptions.InvalidOtpError;
import com.brasator.candidate.ui.authentication.exceptions.UserNotProfiledException;
import com.brasator.candidate.ui.authentication.interactors.OtpUseCase;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.GCMDeviceDO;
import com.brasator.candidate.ui.authentication.views.fragments.OtpView;
import com.brasator.candidate.utils.AnalyticsUtil;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscriber;

@ScopedActivity
public class OtpPresenter extends BasePresenter<OtpView> {
    /**
     * Set once by the injected constructor; every public method sends its request through it.
     */
    private final OtpUseCase useCase;

    @Inject
    public OtpPresenter(OtpView view, OtpUseCase useCase) {
        super(view);
        this.useCase = useCase;
    }

    public void login(
        String mobile,
        String otp,
        int otpType,
        GCMDeviceDO gcmDeviceDO,
        MarketingSourceDO marketingSourceDO) {
        view.showLoading();
        useCase.loginWithOtp(
            mobile, otp, otpType, gcmDeviceDO, marketingSourceDO, new Subscriber<CandidateSourceDO>() {
                // Left empty because all view updates happen in onNext or onError.
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // Done before any branching so every error path leaves the screen usable.
                    view.hideLoading();
                    view.enableButtons();

                    // An unprofiled user is not treated as a failure: the exception carries the
                    // candidate data, which is passed to registration as ACTIVATED_MOBILE, and the
                    // event is logged with status "S".
                    if (e instanceof UserNotProfiledException) {
                        CandidateSourceDO candidateDO = ((UserNotProfiledException) e).getSourceDO();
                        view.navigateToRegisterActivity(RegistrationType.ACTIVATED_MOBILE, candidateDO);
                        sendLoginOTPEvent("Login", "S", "User not profiled");
                        return;
                    }

                    if (e instanceof InvalidOtpError) {
                        view.showError(R.string.invalid_otp_error);
                        sendLoginOTPEvent("Login", "F", "Invalid OTP");
                        return;
                    }

                    // Any other error shows the generic message and logs no analytics event.
                    view.showError(R.string.something_went_wrong);
                }

                @Override
                public void onNext(CandidateSourceDO candidateDO) {
                    view.hideLoading();
                    view.enableButtons();
                    view.navigate();
                    // The analytics profile is built only after navigation has been requested,
                    // from the same CandidateSourceDO the use case emitted.
                    createAndUpdate(candidateDO);
                    sendLoginOTPEvent("Login", "S");
                }
            }
        );
    }

    /**
     * Both overloads log the same event name; this one omits the "Errors" key, used for successes.
     */
    private void sendLoginOTPEvent(String type, String status) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("Type", type);
        props.put("Status", status);
        Analytics.event("Login via OTP", props);
    }

    /**
     * For example ("Login", "F", "Invalid OTP") logs props {Errors: Invalid OTP, Type: Login,
     * Status: F}.
     */
    private void sendLoginOTPEvent(String type, String status, String errors) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("Errors", errors);
        props.put("Type", type);
        props.put("Status", status);
        Analytics.event("Login via OTP", props);
    }

    /**
     * Only creates a profile; the map comes from AnalyticsUtil.profileBuilder.
     */
    private void createAndUpdate(CandidateSourceDO candidateDO) {
        Analytics.createProfile(AnalyticsUtil.profileBuilder(candidateDO));
    }

    public void activate(
        String mobile,
        String otp,
        GCMDeviceDO gcmDeviceDO,
        MarketingSourceDO marketingSourceDO) {
        view.showLoading();
        view.disableButtons();
        useCase.activate(mobile, otp, gcmDeviceDO, marketingSourceDO, new Subscriber<CandidateSourceDO>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.enableButtons();

                // During activation an unprofiled user just navigates on, with no profile and no
                // event, unlike login, which opens registration.
                if (e instanceof UserNotProfiledException) {
                    view.navigate();
                    return;
                }

                if (e instanceof InvalidOtpError) {
                    view.showError(R.string.invalid_otp_error);
                    // Tagged "Register" so activation failures are kept apart from login failures
                    // under the same event name.
                    sendLoginOTPEvent("Register", "F", "Invalid OTP");
                    return;
                }

                view.showError(R.string.something_went_wrong);
            }

            @Override
            public void onNext(CandidateSourceDO candidateDO) {
                view.hideLoading();
                view.enableButtons();
                view.navigate();
                createAndUpdate(candidateDO);
                sendLoginOTPEvent("Register", "S");
            }
        });
    }

    public void verifyMobileChange(String oldMobile, String otp) {
        view.showLoading();
        view.disableButtons();
        useCase.verifyMobileChange(oldMobile, otp, new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.enableButtons();
                if (e instanceof InvalidOtpError) {
                    view.showError(R.string.invalid_otp_error);
                    return;
                }

                view.showError(R.string.something_went_wrong);
            }

            @Override
            public void onNext(Boolean b) {
                view.hideLoading();
                view.enableButtons();
                view.navigate();
            }
        });
    }

    public void resendOtp(String oldMobile) {
        view.showLoading();
        view.disableButtons();
        useCase.resendOtp(oldMobile, new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
                // Re-enables buttons again after onNext; loading is hidden only in onNext or
                // onError, so a stream that completes without a value leaves it shown.
                view.enableButtons();
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.enableButtons();
                view.showError(R.string.something_went_wrong);
            }

            @Override
            public void onNext(Boolean b) {
                view.hideLoading();
                view.enableButtons();
                // Resend stays on this screen and only shows a message.
                view.showMessage(R.string.resend_otp_success);
            }
        });
    }
}
