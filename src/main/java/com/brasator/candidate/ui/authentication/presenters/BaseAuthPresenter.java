/*
 * Drives the shared sign-in screens for token-based social login and Truecaller login. Each public
 * method shows loading, hands the request to the use case with a Subscriber, and then either
 * navigates onward, opens registration for a user whose profile is incomplete, or shows a generic
 * error. Every outcome also sends an analytics event whose Type comes from getProviderLabel and
 * whose Status is "S" or "F". Subclasses supply the concrete view and use case, and useCase is
 * fixed in the constructor.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.ui.authentication.RegistrationType;
import com.brasator.candidate.ui.authentication.exceptions.UserNotProfiledException;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.truecaller.android.sdk.TrueProfile;

import java.util.HashMap;

import rx.Subscriber;

/**
 * T is the screen the callbacks update and P is the use case that runs the network chains; a
 * subclass fixes both.
 */
public abstract class BaseAuthPresenter<T extends BaseAuthView, P extends BaseAuthUseCase> extends BasePresenter<T> {

    private static final String FACEBOOK = "facebook";
    private static final String GOOGLE = "google-oauth2";
    private static final String LINKEDIN = "linkedin-oauth2";
    private static final String TRUECALLER = "Truecaller";
    protected final P useCase;

    public BaseAuthPresenter(T view, P useCase) {
        super(view);
        this.useCase = useCase;
    }

    public void authenticate(String token, String provider) {
        view.showLoading();
        // onCompleted does nothing, so every UI step happens in onNext or onError, and each of
        // those calls hideLoading first to undo showLoading.
        useCase.authenticate(token, provider, new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                // UserNotProfiledException means sign-in worked but the profile is incomplete, so
                // it is logged with Status "S" and its source data is passed on to registration.
                if (e instanceof UserNotProfiledException) {
                    CandidateSourceDO candidateSourceDO = ((UserNotProfiledException) e).getSourceDO();
                    sendAuthSuccessEvent(provider,"S","User not profiled");
                    view.navigateToRegisterActivity(candidateSourceDO, RegistrationType.SOCIAL);
                } else {
                    // Any other error is logged with Status "F" and the exception message as
                    // Errors, which can be null.
                    view.showError(R.string.something_went_wrong);
                    sendAuthSuccessEvent(provider,"F",e.getMessage());
                }
            }

            @Override
            public void onNext(Boolean hasCompleted) {
                view.hideLoading();
                sendAuthSuccessEvent(provider);
                view.navigate();
            }
        });

    }

    /**
     * Success and failure share one event name. This overload adds Status and Errors, while the
     * one-argument overload below records Status "S" with no Errors key.
     */
    private void sendAuthSuccessEvent(String provider, String status, String errors) {
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("Type", getProviderLabel(provider));
        stringObjectMap.put("Status", status);
        stringObjectMap.put("Errors", errors);
        Analytics.event("Social Auth Success", stringObjectMap);
    }

    private void sendAuthSuccessEvent(String provider) {
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("Type", getProviderLabel(provider));
        stringObjectMap.put("Status", "S");
        Analytics.event("Social Auth Success", stringObjectMap);
    }

    // Maps the auth provider key to the label reported in analytics
    private String getProviderLabel(String provider) {
        // provider must not be null, because switching on a null String throws
        // NullPointerException; an unlisted key such as "twitter" is reported as "NA".
        switch (provider) {
            case GOOGLE:
                return "Google";
            case LINKEDIN:
                return "Linkedin";
            case FACEBOOK:
                return "Facebook";
            case TRUECALLER:
                return "Truecaller";
            default:
                return "NA";
        }
    }

    /**
     * Same flow as authenticate, but the provider is always the TRUECALLER constant, and an
     * incomplete profile opens registration with TRUE_CALLER instead of SOCIAL.
     */
    public void authenticateTrueCaller(TrueProfile trueProfile) {
        view.showLoading();
        useCase.authenticateTrueCaller(trueProfile, new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        if (e instanceof UserNotProfiledException) {
                            CandidateSourceDO candidateSourceDO = ((UserNotProfiledException) e).getSourceDO();
                            sendAuthSuccessEvent(TRUECALLER,"S","User not profiled");
                            view.navigateToRegisterActivity(candidateSourceDO, RegistrationType.TRUE_CALLER);
                        } else {
                            view.showError(R.string.something_went_wrong);
                            sendAuthSuccessEvent(TRUECALLER,"F",e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Boolean hasCompleted) {
                        view.hideLoading();
                        sendAuthSuccessEvent(TRUECALLER);
                        view.navigate();
                    }
                }
        );
    }
}
