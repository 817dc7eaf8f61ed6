/*
 * Runs the steps that attach and activate a candidate's mobile and email during sign-up, as RxJava
 * chains over CandidateRepository that end in a caller's Subscriber<Boolean>. Most paths first ask
 * the server who owns an identifier. An account owned by the cached user id, or a 404, lets the
 * flow continue, while an account owned by someone else becomes UserAlreadyExistsException or
 * UserAlreadyCreatedByAgencyException. Successful chains cache the user id, the unverified mobile
 * and the password status in the repository and finish by emitting true. Other failed responses
 * become NetworkException.
 */
package com.brasator.candidate.ui.authentication.interactors;

import android.support.annotation.NonNull;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.models.MarketingSourceDO;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.RegistrationType;
import com.brasator.candidate.ui.authentication.exceptions.UserAlreadyCreatedByAgencyException;
import com.brasator.candidate.ui.authentication.exceptions.UserAlreadyExistsException;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.GCMDeviceDO;
import com.brasator.candidate.ui.authentication.models.RecognizeUserDO;
import com.brasator.candidate.ui.authentication.presenters.BaseAuthUseCase;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.utils.StringUtils;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

public class PersonalInfoUseCase extends BaseAuthUseCase {

    @Inject
    public PersonalInfoUseCase(ExecutionThread execution, PostExecutionThread mainThread,
                               CandidateRepository repository, PhoneNumberUtil util) {
        super(execution, mainThread, repository, util);
    }

    /**
     * Chooses the flow by registration type; TRUE_CALLER and ACTIVATED_MOBILE share one path. The
     * switch has no default, so a type not listed here sends nothing to the subscriber, and a null
     * type throws NullPointerException from the switch.
     */
    public void activate(String mobile, String email, RegistrationType registrationType,
                         GCMDeviceDO gcmDevice, MarketingSourceDO om, Subscriber<Boolean> subscriber) {
        switch (registrationType) {
            case NORMAL:
                mobileRegistration(mobile, email, gcmDevice, om, subscriber);
                break;
            case SOCIAL:
                socialRegistration(mobile, subscriber);
                break;
            case UNVERIFIED_MOBILE:
                activatedEmailRegistration(mobile, email, subscriber);
                break;
            case TRUE_CALLER:
            case ACTIVATED_MOBILE:
                trueCallerRegistration(email, subscriber);
                break;
            case ACTIVATED_MOBILE_EMAIL:
                // This case makes no server call; true is emitted after a two-second delay.
                Observable.just(true)
                        .delay(2, TimeUnit.SECONDS)
                        .compose(applySchedulers())
                        .subscribe(subscriber);
                break;
        }
    }

    /**
     * Picks one of three routes. With a stored access token, the mobile is handled as in
     * socialRegistration. If the stored unverified mobile equals mobile, the full
     * mobileRegistration runs without device or marketing data. Otherwise the mobile is looked up
     * and, if it is free or already the user's, a temporary email replaces the unverified one
     * before loginOrCreate.
     */
    private void activatedEmailRegistration(String mobile, String email, Subscriber<Boolean> subscriber) {
        String unverifiedMobile = repository.getUnverifiedMobile();
        if (repository.hasAccessToken()) {
            socialRegistration(mobile, subscriber);
        } else if (StringUtils.notEmpty(unverifiedMobile) && unverifiedMobile.equals(mobile)) {
            mobileRegistration(mobile, email, null, null, subscriber);
        } else {
            recognize(mobile)
                    .switchMap(recognizeUserDOResponse -> {
                        if (recognizeUserDOResponse.isSuccessful() && recognizeUserDOResponse.body() != null) {
                            RecognizeUserDO rudo = recognizeUserDOResponse.body();
                            String userId = repository.getUserId();
                            repository.cachePasswordStatus(recognizeUserDOResponse.body().getPasswordExists());
                            // The mobile belongs to the cached user, so the unverified email is
                            // replaced with a temporary one. Another owner ends the chain with a
                            // MOBILE-type exists error.
                            if (userId.equals(rudo.getId())) {
                                String tempEmail = getTempEmail(unverifiedMobile);
                                return repository.initiateUnverifiedEmailChange(tempEmail).compose(applySchedulers());
                            } else {
                                // userType maps the server's user type string onto the enum,
                                // defaulting to Candidate.
                                return Observable.error(new UserAlreadyExistsException(UsernameUseCase.UsernameType.MOBILE, userType(recognizeUserDOResponse.body().getUserType())));
                            }
                        } else if (recognizeUserDOResponse.code() == 404) {
                            String tempEmail = getTempEmail(unverifiedMobile);
                            return repository.initiateUnverifiedEmailChange(tempEmail).compose(applySchedulers());
                        } else {
                            return Observable.error(NetworkException.createInstance(recognizeUserDOResponse));
                        }
                    })
                    .switchMap(o -> {
                        if (o.isSuccessful() && o.body() != null) {
                            return repository.loginOrCreate(mobile, email).compose(applySchedulers());
                        } else {
                            return Observable.error(NetworkException.createInstance(o));
                        }
                    })
                    .doOnNext(o -> {
                        if (o.isSuccessful() && o.body() != null) {
                            repository.cacheUserId(o.body().getId());
                            repository.cacheUnverifiedMobile(mobile);
                        }
                    })
                    .switchMap(o -> {
                        if (o.isSuccessful() && o.body() != null) {
                            return Observable.just(true);
                        } else {
                            return Observable.error(NetworkException.createInstance(o));
                        }
                    })
                    .subscribe(subscriber);
        }
    }

    /**
     * Each call draws a fresh Random long, so the address normally differs between calls. nextLong
     * may be negative, and the address then contains a minus sign.
     */
    private String getTempEmail(String unverifiedMobile) {
        return "abcdefghijk." + new Random().nextLong() + "@gmail.com";
    }

    /**
     * Starts a mobile change when the mobile is unclaimed (404) or already owned by the cached
     * user. An owner other than the cached user yields the error from userExistsEmail. Password
     * status is cached from any found account before the ownership check.
     */
    private void socialRegistration(String mobile, Subscriber<Boolean> subscriber) {
        recognize(mobile)
                .switchMap(recognizeUserDOResponse -> {
                    if (recognizeUserDOResponse.isSuccessful() && recognizeUserDOResponse.body() != null) {
                        RecognizeUserDO rudo = recognizeUserDOResponse.body();
                        String userId = repository.getUserId();
                        repository.cachePasswordStatus(recognizeUserDOResponse.body().getPasswordExists());
                        if (userId.equals(rudo.getId())) {
                            return repository.initiateMobileChange(mobile).compose(applySchedulers());
                        } else {
                            return Observable.error(userExistsEmail(recognizeUserDOResponse));
                        }
                    } else if (recognizeUserDOResponse.code() == 404) {
                        return repository.initiateMobileChange(mobile).compose(applySchedulers());
                    } else {
                        return Observable.error(NetworkException.createInstance(recognizeUserDOResponse));
                    }
                })
                .switchMap(o -> {
                    if (o.isSuccessful() && o.body() != null) {
                        return Observable.just(true);
                    } else {
                        return Observable.error(NetworkException.createInstance(o));
                    }
                })
                .subscribe(subscriber);
    }

    /**
     * Runs two lookups in sequence, email first and then mobile; each lets the flow continue only
     * if the account is the cached user's or absent. Example: the email gives 404 and the mobile
     * gives 404, so the four-argument loginOrCreate with device and marketing data runs. If the
     * mobile instead belongs to the cached user, the two-argument loginOrCreate runs without them.
     */
    private void mobileRegistration(String mobile, String email, GCMDeviceDO gcmDevice, MarketingSourceDO om, Subscriber<Boolean> subscriber) {
        recognize(email)
                .switchMap(recognizeUserDOResponse -> {
                    if (recognizeUserDOResponse.isSuccessful() && recognizeUserDOResponse.body() != null) {
                        String userId = repository.getUserId();
                        repository.cachePasswordStatus(recognizeUserDOResponse.body().getPasswordExists());
                        if (userId.equals(recognizeUserDOResponse.body().getId())) {
                            return repository.recognizeUser(mobile).compose(applySchedulers());
                        } else {
                            // An agency-created owner is reported apart from a plain existing
                            // account; a non-null createdByAgency decides which error is used.
                            if (recognizeUserDOResponse.body().getCreatedByAgency() != null) {
                                return Observable.error(userAgencyEmail(recognizeUserDOResponse));
                            }
                            return Observable.error(userExistsEmail(recognizeUserDOResponse));
                        }
                    } else if (recognizeUserDOResponse.code() == 404) {
                        return repository.recognizeUser(mobile).compose(applySchedulers());
                    } else {
                        return Observable.error(NetworkException.createInstance(recognizeUserDOResponse));
                    }
                })
                .switchMap(recognizeUserDOResponse -> {
                    if (recognizeUserDOResponse.isSuccessful() && recognizeUserDOResponse.body() != null) {
                        if (repository.getUserId().equals(recognizeUserDOResponse.body().getId())) {
                            return repository.loginOrCreate(mobile, email).compose(applySchedulers());
                        } else {
                            if (recognizeUserDOResponse.body().getCreatedByAgency() != null) {
                                return Observable.error(new UserAlreadyCreatedByAgencyException(UsernameUseCase.UsernameType.MOBILE, recognizeUserDOResponse.body().getCreatedByAgency()));
                            } else {
                                return Observable.error(new UserAlreadyExistsException(UsernameUseCase.UsernameType.MOBILE, userType(recognizeUserDOResponse.body().getUserType())));
                            }
                        }
                    } else if (recognizeUserDOResponse.code() == 404) {
                        return repository.loginOrCreate(mobile, email, gcmDevice, om)
                                .compose(applySchedulers());
                    } else {
                        return Observable.error(NetworkException.createInstance(recognizeUserDOResponse));
                    }
                })
                .doOnNext(o -> {
                    // Uses the same success test as the next step, so the id and mobile are cached
                    // exactly when true is emitted.
                    if (o.isSuccessful() && o.body() != null) {
                        repository.cacheUserId(o.body().getId());
                        repository.cacheUnverifiedMobile(mobile);
                    }
                })
                .switchMap(o -> {
                    if (o.isSuccessful() && o.body() != null) {
                        return Observable.just(true);
                    } else {
                        return Observable.error(NetworkException.createInstance(o));
                    }
                })
                .subscribe(subscriber);
    }

    /**
     * Checks only the email. If it is unclaimed or the cached user's, activateEmail runs, and a
     * successful response with a body emits true.
     */
    private void trueCallerRegistration(String email, Subscriber<Boolean> subscriber) {
        recognize(email)
                .switchMap(recognizeUserDOResponse -> {
                    if (recognizeUserDOResponse.isSuccessful() && recognizeUserDOResponse.body() != null) {
                        String userId = repository.getUserId();
                        repository.cachePasswordStatus(recognizeUserDOResponse.body().getPasswordExists());
                        if (userId.equals(recognizeUserDOResponse.body().getId())) {
                            return repository.activateEmail(email).compose(applySchedulers());
                        } else {
                            return Observable.error(userExistsEmail(recognizeUserDOResponse));
                        }
                    } else if (recognizeUserDOResponse.code() == 404) {
                        return repository.activateEmail(email).compose(applySchedulers());
                    } else {
                        return Observable.error(NetworkException.createInstance(recognizeUserDOResponse));
                    }
                })
                .switchMap(o -> {
                    if (o.isSuccessful() && o.body() != null) {
                        return Observable.just(true);
                    } else {
                        return Observable.error(NetworkException.createInstance(o));
                    }
                })
                .subscribe(subscriber);
    }

    /**
     * Reads mobile and email before subscribing, so a null user on candidateSource throws here to
     * the caller rather than reaching onError. The chain checks email ownership and then mobile
     * ownership, registers the candidate, logs in or creates with both identifiers, caches the id,
     * mobile and password status, starts an unverified email change, and emits true.
     */
    public void normalRegistration(CandidateSourceDO candidateSource, GCMDeviceDO gcmDevice, MarketingSourceDO om, Subscriber<Boolean> subscriber) {
        String mobile = candidateSource.getUser().getMobile();
        String email = candidateSource.getUser().getEmail();

        recognize(email)
                .switchMap(recognizeUserDOResponse -> {
                    if (recognizeUserDOResponse.isSuccessful() && recognizeUserDOResponse.body() != null) {
                        String userId = repository.getUserId();
                        RecognizeUserDO rudo = recognizeUserDOResponse.body();
                        repository.cachePasswordStatus(rudo.getPasswordExists());
                        if (userId.equals(rudo.getId())) {
                            return Observable.just(recognizeUserDOResponse);
                        } else {
                            if (rudo.getCreatedByAgency() != null) {
                                return Observable.error(userAgencyEmail(recognizeUserDOResponse));
                            } else {
                                return Observable.error(userExistsEmail(recognizeUserDOResponse));
                            }
                        }
                    } else if (recognizeUserDOResponse.code() == 404) {
                        return Observable.just(recognizeUserDOResponse);
                    } else {
                        return Observable.error(NetworkException.createInstance(recognizeUserDOResponse));
                    }
                })
                .switchMap(o -> recognize(mobile))
                .switchMap(recognizeUserDOResponse -> {
                    if (recognizeUserDOResponse.isSuccessful() && recognizeUserDOResponse.body() != null) {
                        String userId = repository.getUserId();
                        RecognizeUserDO rudo = recognizeUserDOResponse.body();
                        repository.cachePasswordStatus(rudo.getPasswordExists());
                        if (userId.equals(rudo.getId())) {
                            return Observable.just(recognizeUserDOResponse);
                        } else {
                            if (rudo.getCreatedByAgency() != null) {
                                return Observable.error(userAgencyMobile(recognizeUserDOResponse));
                            } else {
                                return Observable.error(userExistsMobile(recognizeUserDOResponse));
                            }
                        }
                    } else if (recognizeUserDOResponse.code() == 404) {
                        return Observable.just(recognizeUserDOResponse);
                    } else {
                        return Observable.error(NetworkException.createInstance(recognizeUserDOResponse));
                    }
                })
                .switchMap(o -> registerNewUser(candidateSource, gcmDevice, om))
                .switchMap(o -> {
                    if (o.isSuccessful() && o.body() != null) {
                        return repository.loginOrCreate(mobile, email).compose(applySchedulers());
                    } else {
                        return Observable.error(NetworkException.createInstance(o));
                    }
                })
                .switchMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        RecognizeUserDO rudo = response.body();
                        repository.cacheUserId(rudo.getId());
                        repository.cacheUnverifiedMobile(mobile);
                        // Overwrites any password status cached by the earlier lookups with the
                        // value from the login-or-create response.
                        repository.cachePasswordStatus(rudo.getPasswordExists());
                        return repository.initiateUnverifiedEmailChange(email).compose(applySchedulers());
                    }
                    return Observable.error(NetworkException.createInstance(response));
                })
                .switchMap(candidateListDOResponse -> {
                    // Only the status is checked here, so an empty body still counts as success.
                    if (candidateListDOResponse.isSuccessful()) {
                        return Observable.just(true);
                    }
                    return Observable.error(NetworkException.createInstance(candidateListDOResponse));
                })
                .subscribe(subscriber);
    }

    /**
     * Looks up any identifier; it is called with email values as well as mobiles.
     */
    private Observable<Response<RecognizeUserDO>> recognize(String mobile) {
        return repository.recognizeUser(mobile).compose(applySchedulers());
    }

    /**
     * Callers reach this helper and the three below only after checking that body is non-null,
     * which their body() calls rely on.
     */
    @NonNull
    private UserAlreadyCreatedByAgencyException userAgencyEmail(Response<RecognizeUserDO> recognizeUserDOResponse) {
        return new UserAlreadyCreatedByAgencyException(UsernameUseCase.UsernameType.EMAIL, recognizeUserDOResponse.body().getCreatedByAgency());
    }

    @NonNull
    private UserAlreadyExistsException userExistsEmail(Response<RecognizeUserDO> recognizeUserDOResponse) {
        return new UserAlreadyExistsException(UsernameUseCase.UsernameType.EMAIL, userType(recognizeUserDOResponse.body().getUserType()));
    }

    /**
     * Same as userAgencyEmail, but tagged MOBILE.
     */
    private UserAlreadyCreatedByAgencyException userAgencyMobile(Response<RecognizeUserDO> recognizeUserDOResponse) {
        return new UserAlreadyCreatedByAgencyException(UsernameUseCase.UsernameType.MOBILE, recognizeUserDOResponse.body().getCreatedByAgency());
    }

    @NonNull
    private UserAlreadyExistsException userExistsMobile(Response<RecognizeUserDO> recognizeUserDOResponse) {
        return new UserAlreadyExistsException(UsernameUseCase.UsernameType.MOBILE, userType(recognizeUserDOResponse.body().getUserType()));
    }

    /**
     * Passes a fixed true as the last register argument for every new registration.
     */
    private Observable<Response<Object>> registerNewUser(CandidateSourceDO candidateSource, GCMDeviceDO gcmDevice, MarketingSourceDO om) {
        return repository.register(candidateSource, gcmDevice, om, true).compose(applySchedulers());
    }

    /**
     * Returns the first enum constant whose getUserType string equals the input, ignoring case. A
     * null or unmatched input falls back to Candidate, since equalsIgnoreCase(null) returns false.
     */
    @NonNull
    private UsernameUseCase.UserType userType(String userType) {
        UsernameUseCase.UserType[] userTypes = UsernameUseCase.UserType.values();
        for (UsernameUseCase.UserType type : userTypes) {
            if (type.getUserType().equalsIgnoreCase(userType)) {
                return type;
            }
        }
        return UsernameUseCase.UserType.Candidate;
    }

    /**
     * Verifies the mobile, starts the mobile change, and then verifies the email. Here a 404 for
     * the email is not accepted: it falls to the else branch and becomes a NetworkException. For
     * an email owned by the cached user, SOCIAL activates it directly, and any other type starts
     * an unverified email change.
     */
    public void activateSocialEmail(String mobile, String email, RegistrationType type,
                                    Subscriber<Boolean> subscriber) {
        recognize(mobile)
                .switchMap(recognizeUserDOResponse -> {
                    if (recognizeUserDOResponse.isSuccessful() && recognizeUserDOResponse.body() != null) {
                        RecognizeUserDO rudo = recognizeUserDOResponse.body();
                        if (repository.getUserId().equals(rudo.getId())) {
                            return repository.initiateMobileChange(mobile).compose(applySchedulers());
                        } else {
                            return Observable.error(new UserAlreadyExistsException(UsernameUseCase.UsernameType.MOBILE, userType(recognizeUserDOResponse.body().getUserType())));
                        }
                    } else if (recognizeUserDOResponse.code() == 404) {
                        return repository.initiateMobileChange(mobile).compose(applySchedulers());
                    } else {
                        return Observable.error(NetworkException.createInstance(recognizeUserDOResponse));
                    }
                })
                .switchMap(recognizeUserDOResponse -> {
                    // Only the status of the mobile change is tested; its body may be empty.
                    if (recognizeUserDOResponse.isSuccessful()) {
                        return recognize(email)
                                .switchMap(response -> {
                                    if (response.isSuccessful() && response.body() != null) {
                                        RecognizeUserDO rudo = response.body();
                                        if (repository.getUserId().equals(rudo.getId())) {
                                            if (type == RegistrationType.SOCIAL) {
                                                return repository.activateEmail(email).compose(applySchedulers());
                                            }
                                            return repository.initiateUnverifiedEmailChange(email).compose(applySchedulers());
                                        } else {
                                            return Observable.error(userExistsEmail(response));
                                        }
                                    } else {
                                        return Observable.error(NetworkException.createInstance(response));
                                    }
                                })
                                .switchMap(o -> {
                                    // The activation or email-change response must succeed with a
                                    // body for true to be emitted.
                                    if (o.isSuccessful() && o.body() != null) {
                                        return Observable.just(true);
                                    } else {
                                        return Observable.error(NetworkException.createInstance(o));
                                    }
                                });
                    }
                    // a failed mobile change ends the chain in an error
                    return Observable.error(NetworkException.createInstance(recognizeUserDOResponse));
                })
                .subscribe(subscriber);
    }
}
