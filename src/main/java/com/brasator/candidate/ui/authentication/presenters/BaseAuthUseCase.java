/*
 * Runs the two sign-in network chains behind BaseAuthPresenter and emits true once the user is
 * signed in with a complete profile. Each chain is a series of repository calls joined by
 * switchMap, with doOnNext steps that cache tokens, user id and profile before the next call is
 * made. A non-successful or bodiless Retrofit response becomes a NetworkException, and an
 * incomplete profile becomes a UserNotProfiledException that carries the candidate's source data.
 * The Truecaller chain first parses the phone number with the injected PhoneNumberUtil.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.exceptions.UserNotProfiledException;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.TokenDO;
import com.brasator.candidate.ui.newAuth2.data.SocialTokenDO;
import com.truecaller.android.sdk.TrueProfile;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber;

import rx.Observable;
import rx.Subscriber;

/**
 * Abstract so that concrete use cases, such as the one behind CreatePasswordPresenter, can add
 * their own calls next to these two flows.
 */
public abstract class BaseAuthUseCase extends UseCase<CandidateRepository> {

    private final PhoneNumberUtil util;

    public BaseAuthUseCase(ExecutionThread executionThread,
                           PostExecutionThread postExecutionThread,
                           CandidateRepository repository,
                           PhoneNumberUtil util) {
        super(executionThread, postExecutionThread, repository);
        this.util = util;
    }

    /**
     * The steps run in this order: social token exchange, caching the TokenDO, the candidate
     * details request, profile caching, and then the profile check. Each network call is wrapped
     * with applySchedulers.
     */
    public void authenticate(String token, String provider, Subscriber<Boolean> subscriber) {
        repository.socialAuth(token, provider)
                .compose(applySchedulers())
                .doOnNext(response -> {
                    // The doOnNext step runs before the switchMap below requests candidate
                    // details. A failed response skips caching here and is turned into an error by
                    // the next step.
                    if (response.isSuccessful() && response.body() != null) {
                        final TokenDO tdo = response.body();
                        repository.cacheTokens(tdo);
                        repository.cachePasswordStatus(false);
                    }
                })
                .switchMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        return repository.getCandidateDetails()
                                .compose(applySchedulers());
                    }
                    return Observable.error(NetworkException.createInstance(response));
                })
                .doOnNext(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        repository.cacheProfile(response.body());
                    }
                })
                .switchMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        // Only the first candidate in the list is read. Its source, checked by
                        // isProfiled, decides between emitting true and failing with
                        // UserNotProfiledException.
                        CandidateSourceDO source = response.body().getObjects().get(0).getSource();
                        if (repository.isProfiled(source)) {
                            return Observable.just(true);
                        } else {
                            return Observable.error(UserNotProfiledException.createInstance(source));
                        }
                    }
                    return Observable.error(NetworkException.createInstance(response));
                })
                .subscribe(subscriber);
    }

    public void authenticateTrueCaller(TrueProfile trueProfile, Subscriber<Boolean> subscriber) {
        String phone = trueProfile.phoneNumber;
        try {
            // The account is looked up by national number before exchanging the Truecaller profile for tokens
            PhoneNumber number = util.parse(phone, "");
            // getNationalNumber drops the country code, so "+14155550123" becomes "4155550123",
            // and that string is what loginOrCreate receives.
            String phoneNumber = String.valueOf(number.getNationalNumber());
            // false is passed as the sendOtp argument.
            repository.loginOrCreate(phoneNumber, false)
                    .compose(applySchedulers())
                    .doOnNext(response -> {
                        if (response.isSuccessful() && response.body() != null) {
                            final String id = response.body().getId();
                            repository.cacheUserId(id);
                            repository.cachePasswordStatus(false);
                        }
                    })
                    .switchMap(response -> {
                        if (response.isSuccessful() && response.body() != null) {
                            return repository.trueCallerAuth(trueProfile)
                                    .compose(applySchedulers());
                        }
                        return Observable.error(NetworkException.createInstance(response));
                    })
                    .doOnNext(response -> {
                        if (response.isSuccessful() && response.body() != null) {
                            final SocialTokenDO stdo = response.body();
                            // trueCallerAuth returns a SocialTokenDO, so its access and refresh
                            // tokens are copied into a TokenDO that the same cacheTokens can
                            // store.
                            final TokenDO tdo = new TokenDO(stdo.getAccessToken(), stdo.getRefreshToken());
                            repository.cacheTokens(tdo);
                        }
                    })
                    .switchMap(response -> {
                        // From here on the chain matches authenticate: details request, profile
                        // cache, then the profile check.
                        if (response.isSuccessful() && response.body() != null) {
                            return repository.getCandidateDetails()
                                    .compose(applySchedulers());
                        }
                        return Observable.error(NetworkException.createInstance(response));
                    })
                    .doOnNext(response -> {
                        if (response.isSuccessful() && response.body() != null) {
                            repository.cacheProfile(response.body());
                        }
                    })
                    .switchMap(response -> {
                        if (response.isSuccessful() && response.body() != null) {
                            CandidateSourceDO source = response.body().getObjects().get(0).getSource();
                            if (repository.isProfiled(source)) {
                                return Observable.just(true);
                            } else {
                                return Observable.error(UserNotProfiledException.createInstance(source));
                            }
                        }
                        return Observable.error(NetworkException.createInstance(response));
                    })
                    .subscribe(subscriber);
        } catch (NumberParseException e) {
            // A phone number that cannot be parsed is only reported through Analytics.handleError.
            // No request is made and none of the subscriber's callbacks run.
            Analytics.handleError(e);
        }
    }
}
