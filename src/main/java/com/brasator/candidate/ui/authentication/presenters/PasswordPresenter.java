/*
 * Drives the password login screen using the view and use case inherited from BaseAuthPresenter.
 * login sends credentials and, on the result, navigates, opens registration or shows an error;
 * forgotPassword asks the use case what kind of username was given and opens the matching reset
 * screen. Analytics events label the username "Email" or "Mobile" by matching it against Android's
 * email pattern.
 */
package com.brasator.candidate.ui.authentication.presenters;

import android.util.Patterns;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.models.MarketingSourceDO;
import com.brasator.candidate.ui.authentication.RegistrationType;
import com.brasator.candidate.ui.authentication.exceptions.InvalidPasswordError;
import com.brasator.candidate.ui.authentication.exceptions.UserNotProfiledException;
import com.brasator.candidate.ui.authentication.interactors.PasswordUseCase;
import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.GCMDeviceDO;
import com.brasator.candidate.ui.authentication.views.fragments.PasswordView;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscriber;

@Deprecated
@ScopedActivity
public class PasswordPresenter extends BaseAuthPresenter<PasswordView, PasswordUseCase> {
    @Inject
    public PasswordPresenter(PasswordView view, PasswordUseCase puc) {
        super(view, puc);
    }

    public void login(String userName, String password, GCMDeviceDO gcmDeviceDO, MarketingSourceDO marketingSourceDO) {
        view.showLoading();
        view.disableButtons();

        useCase.login(
                userName,
                password,
                gcmDeviceDO,
                marketingSourceDO,
                new Subscriber<CandidateSourceDO>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.enableButtons();

                        if (e instanceof UserNotProfiledException) {
                            CandidateSourceDO candidateDO = ((UserNotProfiledException) e).getSourceDO();
                            // An unprofiled user goes to registration as UNVERIFIED_MOBILE, and no
                            // analytics event is logged.
                            view.navigateToRegisterActivity(candidateDO, RegistrationType.UNVERIFIED_MOBILE);
                            return;
                        }

                        if (e instanceof InvalidPasswordError) {
                            // A wrong password is shown through showErrorInTil rather than
                            // showError, then logged with status "F".
                            view.showErrorInTil(R.string.invalid_password_error);
                            sendLoginViaPassEvent(isUserTypeEmail(userName), "F");
                            return;
                        }

                        // Other errors show the generic message without an event.
                        view.showError(R.string.something_went_wrong);
                    }

                    @Override
                    public void onNext(CandidateSourceDO candidateDO) {
                        view.hideLoading();
                        view.enableButtons();
                        view.navigate();
                        sendLoginViaPassEvent(isUserTypeEmail(userName), "S");
                    }
                }
        );
    }

    private void sendLoginViaPassEvent(Boolean isEmail, String status) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("Username", getUserNameType(isEmail));
        props.put("Status", status);
        Analytics.event("Login via Password", props);
    }

    private Boolean isUserTypeEmail(String userName) {
        return Patterns.EMAIL_ADDRESS.matcher(userName).matches();
    }

    private String getUserNameType(Boolean isEmail) {
        // The Boolean is unboxed here.
        if (isEmail) {
            return "Email";
        }

        return "Mobile";
    }

    public void forgotPassword(String userName) {
        view.showLoading();
        view.disableButtons();
        // Logged before the request, so the event counts attempts whatever the outcome.
        sendForgotPassEvent(isUserTypeEmail(userName));

        useCase.forgotPassword(userName, new Subscriber<UsernameUseCase.UsernameType>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.enableButtons();
                view.showError(R.string.something_went_wrong);
            }

            @Override
            public void onNext(UsernameUseCase.UsernameType type) {
                view.hideLoading();
                view.enableButtons();

                // The use case's classification decides the screen; a type matching neither case
                // only clears loading and leaves the view where it is.
                switch (type) {
                    case EMAIL:
                        view.navigateToForgotPasswordEmailActivity(userName);
                        break;
                    case MOBILE:
                        view.navigateToForgotPasswordMobileActivity(userName);
                        break;
                }
            }
        });
    }

    private void sendForgotPassEvent(Boolean isEmail) {
        HashMap<String, Object> prop = new HashMap<>();
        prop.put("Username", getUserNameType(isEmail));
        prop.put("Type", "Forgot Password");
        Analytics.event("Forgot Password", prop);
    }

    /**
     * Logs a "Clicks" event for the Login page only; it sends no request and touches no view
     * state.
     */
    public void sendFPClickEvent() {
        HashMap<String, Object> prop = new HashMap<>();
        prop.put("Type", "Forgot Password");
        prop.put("Page", "Login");
        Analytics.event("Clicks", prop);
    }
}
