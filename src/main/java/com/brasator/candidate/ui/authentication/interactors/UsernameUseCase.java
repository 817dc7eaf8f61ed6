/*
 * Decides how a typed username continues through login. The text is classified as email or mobile,
 * the repository is asked to recognise the user, and only candidate accounts go further. Email
 * candidates with a password are handed straight back, while those without one first get a
 * reset-password request. Mobile candidates go through loginOrCreate, whose HTTP status chooses a
 * login or an activation OTP. The branches also send a Login Submit analytics event. The
 * UserNameModel built at the start is filled in as the chain runs and is the object emitted to the
 * subscriber.
 */
package com.brasator.candidate.ui.authentication.interactors;

import android.util.Patterns;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.data.exceptions.LoginException;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.exceptions.InvalidUserTypeException;
import com.brasator.candidate.ui.authentication.exceptions.UserNotFoundException;
import com.brasator.candidate.ui.authentication.models.RecognizeUserDO;
import com.brasator.candidate.ui.authentication.presenters.BaseAuthUseCase;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.utils.AnalyticsUtil;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class UsernameUseCase extends BaseAuthUseCase {

    @Inject
    public UsernameUseCase(ExecutionThread thread, PostExecutionThread postExecutionThread, CandidateRepository repository, PhoneNumberUtil util) {
        super(thread, postExecutionThread, repository, util);
    }

    /**
     * Classification uses only the email pattern, so any username that is not an email, such as
     * 9876543210 or a malformed address, takes the mobile path.
     */
    public void authenticate(final String username, Subscriber<UsernameType.UserNameModel> subscriber) {
        UsernameType type = UsernameType.getUsernameType(username);
        UsernameType.UserNameModel usernameModel = new UsernameType.UserNameModel(type, username);

        if (type == UsernameType.MOBILE) {
            handleMobile(usernameModel, username, subscriber);
        } else {
            handleEmail(usernameModel, username, subscriber);
        }
    }

    private void handleEmail(UsernameType.UserNameModel usernameModel, String username, Subscriber<UsernameType.UserNameModel> subscriber) {
        // An unsuccessful or bodiless recognise response is treated as an unknown user, not as a
        // network error.
        repository.recognizeUser(username)
                .compose(applySchedulers())
                .switchMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        RecognizeUserDO rudo = response.body();
                        String userType = rudo.getUserType();
                        List<String> socialAuths = rudo.getSocialAuths();
                        // Only CA continues as a candidate. Every other code, including ones not
                        // listed, logs a failure with a readable type label and ends in
                        // InvalidUserTypeException carrying the model.
                        switch (userType) {
                            case "CA":
                                return Observable.just(response.body());
                            case "ER":
                                sendLoginSubmitEvent(UsernameType.EMAIL, "Employer", AnalyticsUtil.Status.Failure.toString(), socialAuths);
                                return Observable.error(new InvalidUserTypeException(userType, usernameModel));
                            case "P":
                                sendLoginSubmitEvent(UsernameType.EMAIL, "Partner", AnalyticsUtil.Status.Failure.toString(), socialAuths);
                                return Observable.error(new InvalidUserTypeException(userType, usernameModel));
                            case "PA":
                                sendLoginSubmitEvent(UsernameType.EMAIL, "Primary Agency", AnalyticsUtil.Status.Failure.toString(), socialAuths);
                                return Observable.error(new InvalidUserTypeException(userType, usernameModel));
                            default:
                                sendLoginSubmitEvent(UsernameType.EMAIL, "Unknown", AnalyticsUtil.Status.Failure.toString(), socialAuths);
                                return Observable.error(new InvalidUserTypeException(userType, usernameModel));
                        }
                    } else {
                        // The New User label is logged because a failed recognise is read as the
                        // account not existing.
                        sendLoginSubmitEvent(UsernameType.EMAIL, "New User", AnalyticsUtil.Status.Failure.toString(), null);
                        return Observable.error(UserNotFoundException.createInstance(usernameModel));
                    }
                })
                .doOnNext(rudo -> {
                    // Reached only for candidate accounts, since other types have already errored.
                    // It caches the id and password flag in the repository and copies the flag and
                    // social logins onto the model the subscriber will receive.
                    String id = rudo.getId();
                    repository.cacheUserId(id); // Cache candidate id
                    repository.cachePasswordStatus(rudo.getPasswordExists());
                    usernameModel.setPasswordPresent(rudo.getPasswordExists());
                    usernameModel.setSocialAuths(rudo.getSocialAuths());
                })
                .filter(rudo -> {
                    Boolean passwordExists = rudo.getPasswordExists();
                    // If a password exists, emit the model directly and stop the chain here
                    if (passwordExists == null || !passwordExists) {
                        return true; // I.e pass next by 'switchMap'
                    } else {
                        sendLoginSubmitEvent(UsernameType.EMAIL, "Candidate", AnalyticsUtil.Status.Success.toString(), null);
                        // The filtered item goes no further down the chain, so this is the only
                        // onNext on this path; the subscriber then gets onCompleted when the
                        // upstream completes.
                        subscriber.onNext(usernameModel);
                        return false;
                    }
                })
                .switchMap(recognizeUserDO -> repository.initiateEmailResetPassword(username).compose(applySchedulers()))
                .switchMap(response -> {
                    // On success the same model object is emitted, with its OTP type left at the
                    // LOGIN default.
                    if (response.isSuccessful() && response.body() != null) {
                        sendLoginSubmitEvent(UsernameType.EMAIL, "Candidate", AnalyticsUtil.Status.Success.toString(), null);
                        return Observable.just(usernameModel);
                    } else {
                        sendLoginSubmitEvent(UsernameType.EMAIL, "Candidate", AnalyticsUtil.Status.Failure.toString(), null);
                        return Observable.error(NetworkException.createInstance(response));
                    }
                })
                .subscribe(subscriber);
    }

    /**
     * Matches the email flow up to the caching step but has no password branch, so every
     * recognised candidate goes on to loginOrCreate.
     */
    private void handleMobile(UsernameType.UserNameModel usernameModel, String username, Subscriber<UsernameType.UserNameModel> subscriber) {
        repository.recognizeUser(username)
                .compose(applySchedulers())
                .switchMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        RecognizeUserDO rudo = response.body();
                        String userType = rudo.getUserType();
                        List<String> socialAuths = rudo.getSocialAuths();
                        switch (userType) {
                            case "CA":
                                return Observable.just(response.body());
                            case "ER":
                                sendLoginSubmitEvent(UsernameType.MOBILE, "Employer", AnalyticsUtil.Status.Failure.toString(), socialAuths);
                                return Observable.error(new InvalidUserTypeException(userType, usernameModel));
                            case "P":
                                sendLoginSubmitEvent(UsernameType.MOBILE, "Partner", AnalyticsUtil.Status.Failure.toString(), socialAuths);
                                return Observable.error(new InvalidUserTypeException(userType, usernameModel));
                            case "PA":
                                sendLoginSubmitEvent(UsernameType.MOBILE, "Primary Agency", AnalyticsUtil.Status.Failure.toString(), socialAuths);
                                return Observable.error(new InvalidUserTypeException(userType, usernameModel));
                            default:
                                sendLoginSubmitEvent(UsernameType.MOBILE, "Unknown", AnalyticsUtil.Status.Failure.toString(), socialAuths);
                                return Observable.error(new InvalidUserTypeException(userType, usernameModel));
                        }
                    } else {
                        sendLoginSubmitEvent(UsernameType.MOBILE, "New User", AnalyticsUtil.Status.Failure.toString(), null);
                        return Observable.error(UserNotFoundException.createInstance(usernameModel));
                    }
                })
                .doOnNext(rudo -> {
                    String id = rudo.getId();
                    repository.cacheUserId(id); // Cache candidate id
                    repository.cachePasswordStatus(rudo.getPasswordExists());
                    usernameModel.setPasswordPresent(rudo.getPasswordExists());
                    usernameModel.setSocialAuths(rudo.getSocialAuths());
                })
                .switchMap(rudo -> repository.loginOrCreate(usernameModel).compose(applySchedulers()))
                .switchMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        // Only status 200 selects LOGIN. Any other successful code, for example
                        // 201, sets the OTP type to ACTIVATE.
                        usernameModel.setOtpType(response.code() == 200 ? UsernameType.UserNameModel.LOGIN : UsernameType.UserNameModel.ACTIVATE);
                        sendLoginSubmitEvent(UsernameType.MOBILE, "Candidate", AnalyticsUtil.Status.Success.toString(), null);
                        return Observable.just(usernameModel);
                    } else {
                        sendLoginSubmitEvent(UsernameType.MOBILE, "Candidate", AnalyticsUtil.Status.Failure.toString(), null);
                        // Mobile failures surface as a LoginException that carries no response,
                        // unlike the email path's NetworkException.
                        return Observable.error(new LoginException());
                    }
                })
                .subscribe(subscriber);
    }

    /**
     * Maps the enum to the analytics Username value. Any other input, such as null, gives NA.
     */
    private String getUsernameTypeProperty(UsernameType type) {
        if (type == UsernameType.EMAIL) {
            return "Email";
        } else if (type == UsernameType.MOBILE) {
            return "Mobile";
        } else {
            return "NA";
        }
    }

    /**
     * Builds and sends one Login Submit event. Social Login is the comma-joined labels of the
     * non-empty providers, or NA when the list is null, empty or holds only empty strings. For
     * example, ["google-oauth2", "", "facebook"] gives Google,Facebook.
     */
    private void sendLoginSubmitEvent(UsernameType type, String userType, String status, List<String> socialAuths) {
        HashMap<String, Object> eventProperties = new HashMap<>();
        StringBuilder providers = new StringBuilder();
        if (socialAuths != null && socialAuths.size() > 0) {
            for (String provider : socialAuths) {
                // Empty strings are skipped so they add neither a label nor a stray comma.
                if (!provider.equals("")) {
                    providers.append(getProviderLabel(provider)).append(",");
                }
            }
            if (providers.length() > 0) {
                // Removes the trailing comma left by the loop, so Google, becomes Google.
                providers.deleteCharAt(providers.lastIndexOf(","));
                eventProperties.put("Social Login", providers.toString());
            } else {
                eventProperties.put("Social Login", "NA");
            }
        } else {
            eventProperties.put("Social Login", "NA");
        }
        eventProperties.put("Username", getUsernameTypeProperty(type));
        eventProperties.put("Type", userType);
        eventProperties.put("Status", status);

        Analytics.event("Login Submit", eventProperties);
    }

    /**
     * Unrecognised providers still contribute an NA label, so ["facebook", "other"] logs
     * Facebook,NA.
     */
    private String getProviderLabel(String provider) {
        switch (provider) {
            case "facebook":
                return "Facebook";
            case "google-oauth2":
                return "Google";
            case "Trucaller":
                return "Truecaller";
            case "linkedin-oauth2":
                return "Linkedin";
            default:
                return "NA";
        }
    }

    public enum UsernameType {
        EMAIL, MOBILE;

        /**
         * Uses Android's Patterns.EMAIL_ADDRESS. Anything it rejects is classified as MOBILE
         * without checking that it is a phone number.
         */
        public static UsernameType getUsernameType(String username) {
            if (Patterns.EMAIL_ADDRESS.matcher(username).matches()) {
                return EMAIL;
            }
            return MOBILE;
        }

        /**
         * Mutable result object passed through the chain and emitted to the subscriber. It starts
         * with a LOGIN OTP type, no password and null social logins until the chain fills them in.
         */
        public static final class UserNameModel {
            /**
             * OTP type codes, chosen from the loginOrCreate status code in the mobile flow.
             */
            public static final int ACTIVATE = 0;
            public static final int LOGIN = 1;
            private final UsernameType usernameType;
            private final String userName;
            private int otpType; // ACTIVATE or LOGIN
            private boolean isPasswordPresent;
            private List<String> socialAuths;

            public UserNameModel(UsernameType usernameType, String userName) {
                this.otpType = LOGIN;
                this.usernameType = usernameType;
                this.userName = userName;
            }

            public List<String> getSocialAuths() {
                return socialAuths;
            }

            public void setSocialAuths(List<String> socialAuths) {
                this.socialAuths = socialAuths;
            }

            public boolean isPasswordPresent() {
                return isPasswordPresent;
            }

            public void setPasswordPresent(boolean passwordPresent) {
                isPasswordPresent = passwordPresent;
            }

            public UsernameType getUsernameType() {
                return usernameType;
            }

            public String getUserName() {
                return userName;
            }

            public int getOtpType() {
                return otpType;
            }

            public void setOtpType(int otpType) {
                this.otpType = otpType;
            }
        }
    }

    /**
     * Pairs readable names with the same server codes that handleEmail and handleMobile compare
     * against as string literals.
     */
    public enum UserType {
        Employer("ER"),
        Candidate("CA"),
        Partner("P"),
        PrimaryAgency("PA");

        private final String userType;

        UserType(String userType) {
            this.userType = userType;
        }

        public String getUserType() {
            return userType;
        }
    }
}
