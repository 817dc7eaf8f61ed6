/*
 * Drives the personal-info registration step: each public entry point shows a loading state and
 * hands its data to PersonalInfoUseCase together with an RxJava Subscriber, which later hides
 * loading and either routes the user onward or turns the failure into a view message. Both
 * activate overloads gather device data through GCMUtil and marketing data through MarketingUtil.
 * They share one subscriber built by getSubscriberAction, which reports the outcome to Analytics
 * and forwards campaign data on success. activateSocialRegistration uses its own lighter
 * subscriber that sends no analytics. The view and useCase fields used throughout are inherited
 * from BaseAuthPresenter.
 */
package com.brasator.candidate.ui.authentication.presenters;

import android.support.annotation.NonNull;
import android.util.Log;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.analytics.AnalyticsServiceAJ;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.models.MarketingSourceDO;
import com.brasator.candidate.ui.authentication.RegistrationType;
import com.brasator.candidate.ui.authentication.exceptions.UserAlreadyCreatedByAgencyException;
import com.brasator.candidate.ui.authentication.exceptions.UserAlreadyExistsException;
import com.brasator.candidate.ui.authentication.interactors.PersonalInfoUseCase;
import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.GCMDeviceDO;
import com.brasator.candidate.ui.authentication.views.fragments.PersonalInfoView;
import com.brasator.candidate.utils.GCMUtil;
import com.brasator.candidate.utils.MarketingUtil;
import com.brasator.candidate.utils.StringUtils;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscriber;

@ScopedActivity
public class PersonalInfoPresenter extends BaseAuthPresenter<PersonalInfoView, PersonalInfoUseCase> {

    /**
     * Both dependencies are handed to BaseAuthPresenter, and the view and useCase fields read
     * below come from there.
     */
    @Inject
    public PersonalInfoPresenter(PersonalInfoView view, PersonalInfoUseCase piuc) {
        super(view, piuc);
    }

    /**
     * Registers from a full CandidateSourceDO. The mobile and email are pulled from its user so
     * the subscriber can name them on error and pass the mobile to the OTP screen; csdo and its
     * user must be non-null, as both are dereferenced before the use case is called.
     */
    public void activate(CandidateSourceDO csdo, RegistrationType type) {
        view.showLoading();
        GCMDeviceDO gcmddo = GCMUtil.provideGcmDO();
        MarketingSourceDO marketingDO = MarketingUtil.getMarketingDO();
        Subscriber<Boolean> subscriberAction = getSubscriberAction(csdo.getUser().getMobile(), csdo.getUser().getEmail(), type, marketingDO);
        useCase.normalRegistration(csdo, gcmddo, marketingDO, subscriberAction);
    }

    @NonNull
    private Subscriber<Boolean> getSubscriberAction(String mobile, String email, RegistrationType type, MarketingSourceDO marketingSourceDO) {
        return new Subscriber<Boolean>() {
            // Nothing happens on completion; hiding the loading state and navigation are done in
            // onNext and onError.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                if (e instanceof UserAlreadyExistsException) {
                    UserAlreadyExistsException e1 = (UserAlreadyExistsException) e;
                    UsernameUseCase.UsernameType usernameType = e1.getUsernameType();
                    // Employer and partner accounts are checked before the username type, so an
                    // existing employer gets showExistingEmployer whichever field clashed; only
                    // other user types reach the email/mobile switch.
                    if (e1.getUserType() == UsernameUseCase.UserType.Employer) {
                        view.showExistingEmployer();
                    } else if (e1.getUserType() == UsernameUseCase.UserType.Partner) {
                        view.showExistingPartner();
                    } else {
                        // For a clash, this marks the matching input field, shows the same text as
                        // a general error and passes the clashing value (email or mobile) to
                        // handleExistingUser. A type other than EMAIL or MOBILE shows nothing here
                        // but is still recorded in analytics below.
                        switch (usernameType) {
                            case EMAIL:
                                view.showErrorInTil(UsernameUseCase.UsernameType.EMAIL, R.string.email_already_exists_error);
                                view.showError(R.string.email_already_exists_error);
                                view.handleExistingUser(email);
                                break;
                            case MOBILE:
                                view.showErrorInTil(UsernameUseCase.UsernameType.MOBILE, R.string.mobile_already_exists_error);
                                view.showError(R.string.mobile_already_exists_error);
                                view.handleExistingUser(mobile);
                                break;
                        }
                    }
                } else if (e instanceof UserAlreadyCreatedByAgencyException) {
                    UserAlreadyCreatedByAgencyException e1 = (UserAlreadyCreatedByAgencyException) e;
                    UsernameUseCase.UsernameType usernameType = e1.getUsernameType();
                    // Starts with the mobile number, and only an EMAIL type swaps in the email, so
                    // any other type reports the mobile.
                    String username = mobile;
                    switch (usernameType) {
                        case EMAIL:
                            username = email;
                            break;
                        case MOBILE:
                            username = mobile;
                            break;
                    }
                    view.showUserAlreadyCreatedByAgency(username, e1.getAgency());
                } else {
                    view.showError(R.string.something_went_wrong);
                }

                // Runs after every branch above, including one that showed no message.
                sendSubmit("Failed", getErrorDetails(e));
            }

            @Override
            public void onNext(Boolean aBoolean) {
                view.hideLoading();
                sendSubmit("Success", "");

                sendCampaignData(marketingSourceDO);

                // NORMAL, SOCIAL and UNVERIFIED_MOBILE go to OTP verification with the mobile
                // number; every other registration type goes directly to the professional info
                // screen.
                if (type == RegistrationType.NORMAL || type == RegistrationType.SOCIAL || type == RegistrationType.UNVERIFIED_MOBILE) {
                    view.navigateToOtpScreen(mobile);
                } else view.navigateToProfessionalInfoScreen();
            }
        };
    }

    /**
     * Sends one map under two event names, "Clicks" and "Register Submit Response", with Page
     * fixed to "Register Page". Empty details are replaced, so sendSubmit("Success", "") records
     * Errors = "NA".
     */
    private void sendSubmit(String status, String details) {
        if (StringUtils.isEmpty(details)) details = "NA";
        HashMap<String, Object> map = new HashMap<>();
        map.put("Status", status);
        map.put("Page", "Register Page");
        map.put("Errors", details);
        Analytics.event("Clicks", map);
        Analytics.event("Register Submit Response", map);
    }

    /**
     * Builds the text for the Errors field. For UserAlreadyExistsException the message is replaced
     * by a fixed sentence ending in "email" or "mobile", or naming no field for other types.
     * Otherwise the exception message is kept, and when it is empty the full stack trace string
     * from Log is used instead.
     */
    private String getErrorDetails(Throwable throwable) {
        String details = throwable.getMessage();
        if (throwable instanceof UserAlreadyExistsException) {
            UsernameUseCase.UsernameType usernameType = ((UserAlreadyExistsException) throwable).getUsernameType();
            switch (usernameType) {
                case EMAIL:
                    details = "User already exists, cannot register again with same " + "email";
                    break;
                case MOBILE:
                    details = "User already exists, cannot register again with same " + "mobile";
                    break;
                default:
                    details = "User already exists, cannot register again with same ";
                    break;
            }
        }

        return StringUtils.isEmpty(details) ? Log.getStackTraceString(throwable) : details;
    }

    /**
     * Null marketing data means there is no campaign to report. Any exception from the analytics
     * service goes to Analytics.handleError, so a reporting failure does not stop the navigation
     * that follows in onNext.
     */
    private void sendCampaignData(MarketingSourceDO msdo) {
        if (msdo == null) return;
        AnalyticsServiceAJ aj = CandidateApp.component().analyticsService();
        try {
            aj.sendCampaignData(msdo.getUtmSource(), msdo.getUtmMedium(), msdo.getUtmCampaign());
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    /**
     * Overload for when only mobile and email are known. They go to the use case's activate with
     * the registration type, and the subscriber behaves exactly as in the CandidateSourceDO
     * overload.
     */
    public void activate(String mobile, String email, RegistrationType registrationType) {
        view.showLoading();
        GCMDeviceDO gcmddo = GCMUtil.provideGcmDO();
        MarketingSourceDO marketingDO = MarketingUtil.getMarketingDO();
        Subscriber<Boolean> subscriberAction = getSubscriberAction(mobile, email, registrationType, marketingDO);
        useCase.activate(mobile, email, registrationType, gcmddo, marketingDO, subscriberAction);
    }

    /**
     * Social variant: calls activateSocialEmail without device or marketing data, with a
     * subscriber that records no analytics and sends no campaign data.
     */
    public void activateSocialRegistration(String mobile, String email, RegistrationType registrationType){
        view.showLoading();
        useCase.activateSocialEmail(mobile, email, registrationType, new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                // Only marks the clashing field. Unlike the shared subscriber, it shows no general
                // error, does not call handleExistingUser and does not check for employer or
                // partner user types.
                if (e instanceof UserAlreadyExistsException) {
                    UsernameUseCase.UsernameType usernameType = ((UserAlreadyExistsException) e).getUsernameType();
                    switch (usernameType) {
                        case EMAIL:
                            view.showErrorInTil(UsernameUseCase.UsernameType.EMAIL, R.string.email_already_exists_error);
                            break;
                        case MOBILE:
                            view.showErrorInTil(UsernameUseCase.UsernameType.MOBILE, R.string.mobile_already_exists_error);
                            break;
                    }
                } else {
                    view.showError(R.string.something_went_wrong);
                }
            }

            @Override
            public void onNext(Boolean aBoolean) {
                view.hideLoading();

                // Same routing rule as the shared subscriber: OTP for these three types, the
                // professional info screen otherwise.
                if (registrationType == RegistrationType.NORMAL || registrationType == RegistrationType.SOCIAL || registrationType == RegistrationType.UNVERIFIED_MOBILE) {
                    view.navigateToOtpScreen(mobile);
                } else view.navigateToProfessionalInfoScreen();
            }
        });
    }




}
