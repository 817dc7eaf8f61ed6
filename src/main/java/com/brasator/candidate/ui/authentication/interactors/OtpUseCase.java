/*
 * Drives the OTP steps against the candidate repository: sending an OTP again, logging in or
 * activating a mobile number with an OTP, and confirming a changed mobile number. Login and
 * activation share one chain. It calls the endpoint, caches the tokens, fetches candidate details,
 * caches the profile, and then emits the candidate source only if the repository deems it
 * profiled. Each failure reaches the subscriber as a typed error: InvalidOtpError for HTTP 400,
 * UserNotProfiledException for a source that is not profiled, and NetworkException otherwise.
 */
package com.brasator.candidate.ui.authentication.interactors;

import com.brasator.candidate.app.models.MarketingSourceDO;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.exceptions.InvalidOtpError;
import com.brasator.candidate.ui.authentication.exceptions.UserNotProfiledException;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.GCMDeviceDO;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

public class OtpUseCase extends UseCase<CandidateRepository> {

    @Inject
    public OtpUseCase(ExecutionThread thread, PostExecutionThread postExecutionThread, CandidateRepository repository) {
        super(thread, postExecutionThread, repository);
    }

    /**
     * Emits true once when the response is successful and has a body. A successful response with a
     * null body counts as a failure and becomes a NetworkException built from that response.
     */
    public void resendOtp(String mobile, Subscriber<Boolean> subscriber) {
        repository.generateOtp(mobile)
                  .compose(applySchedulers())
                  .switchMap(response -> {
                      if (response.isSuccessful() && response.body() != null) {
                          return Observable.just(true);
                      }
                      return Observable.error(NetworkException.createInstance(response));
                  })
                  .subscribe(subscriber);
    }

    // tag ACTIVATE activates the mobile number, tag LOGIN logs in (UserNameModel's OTP types)
    public void loginWithOtp(String mobile, String otp, int tag, GCMDeviceDO device, MarketingSourceDO sourceDO, Subscriber<CandidateSourceDO> subscriber) {
        // A tag other than ACTIVATE or LOGIN matches no case. Nothing runs, and the subscriber is
        // never called.
        switch (tag) {
            // Each case block is followed by break, so ACTIVATE never falls through into LOGIN.
            case UsernameUseCase.UsernameType.UserNameModel.ACTIVATE: {
                activate(mobile, otp, device, sourceDO, subscriber);
            }
            break;

            case UsernameUseCase.UsernameType.UserNameModel.LOGIN: {
                login(mobile, otp, device, sourceDO, subscriber);
            }
            break;
        }
    }

    /**
     * Token caching runs in doOnNext before the first switchMap, so the details request is made
     * only after cacheTokens has returned.
     */
    public void login(String mobile, String otp, GCMDeviceDO device, MarketingSourceDO sourceDO, Subscriber<CandidateSourceDO> subscriber) {
        repository.loginViaOtp(mobile, otp, device, sourceDO)
                  .compose(applySchedulers())
                  .doOnNext(response -> {
                      if (response.isSuccessful() && response.body() != null) {
                          repository.cacheTokens(response.body());
                      }
                  })
                  .switchMap(__ -> {
                      if (__.isSuccessful() && __.body() != null) {
                          // The details call gets applySchedulers again, because the inner
                          // Observable created in switchMap does not pick up the outer chain's
                          // scheduling on its own.
                          return repository.getCandidateDetails()
                                           .compose(applySchedulers());
                      } else if (__.code() == 400) {
                          // A 400 from the OTP login is read as a wrong OTP; any other failure,
                          // such as 401 or 500, falls through to NetworkException below.
                          return Observable.error(InvalidOtpError.createInstance());
                      }
                      return Observable.error(NetworkException.createInstance(__));
                  })
                  .doOnNext(response -> {
                      // Profile caching happens before the profiled check, so the profile of a
                      // candidate who is not profiled is still cached.
                      if (response.isSuccessful() && response.body() != null) {
                          repository.cacheProfile(response.body());
                      }
                  })
                  .switchMap(__ -> {
                      if (__.isSuccessful() && __.body() != null) {
                          // Only the first candidate is read. An empty list throws inside switchMap and
                          // reaches the subscriber as onError.
                          CandidateSourceDO source = __.body().getObjects().get(0).getSource();
                          // A source that is not profiled is not emitted. It travels inside
                          // UserNotProfiledException, so the subscriber can still read it.
                          if (repository.isProfiled(source)) {
                              return Observable.just(source);
                          } else {
                              return Observable.error(UserNotProfiledException.createInstance(source));
                          }
                      }
                      // Reached when the details response failed or had no body.
                      return Observable.error(NetworkException.createInstance(__));
                  })
                  .subscribe(subscriber);
    }

    /**
     * Same chain as login, but it calls activateMobile, and on success it also clears the stored
     * unverified mobile along with caching the tokens.
     */
    public void activate(String mobile, String otp, GCMDeviceDO device, MarketingSourceDO sourceDO, Subscriber<CandidateSourceDO> subscriber) {
        repository.activateMobile(mobile, otp, device, sourceDO)
                  .compose(applySchedulers())
                  .doOnNext(response -> {
                      if (response.isSuccessful() && response.body() != null) {
                          repository.cacheTokens(response.body());
                          // Cleared only when activation succeeded with a body; if activation
                          // fails, the unverified mobile stays stored.
                          repository.removeUnverifiedMobile();
                      }
                  })
                  .switchMap(__ -> {
                      if (__.isSuccessful() && __.body() != null) {
                          return repository.getCandidateDetails()
                                           .compose(applySchedulers());
                      } else if (__.code() == 400) {
                          // As in login, a 400 here means the OTP was rejected.
                          return Observable.error(InvalidOtpError.createInstance());
                      }
                      return Observable.error(NetworkException.createInstance(__));
                  })
                  .doOnNext(response -> {
                      // Cached before the profiled check below, so an unprofiled candidate's
                      // profile is stored too.
                      if (response.isSuccessful() && response.body() != null) {
                          repository.cacheProfile(response.body());
                      }
                  })
                  .switchMap(__ -> {
                      if (__.isSuccessful() && __.body() != null) {
                          // Same rule as in login: first candidate only.
                          CandidateSourceDO source = __.body().getObjects().get(0).getSource();
                          if (repository.isProfiled(source)) {
                              return Observable.just(source);
                          } else {
                              return Observable.error(UserNotProfiledException.createInstance(source));
                          }
                      }
                      // Reached when the details response failed or had no body.
                      return Observable.error(NetworkException.createInstance(__));
                  })
                  .subscribe(subscriber);
    }

    /**
     * Unlike the other methods, success here needs no body: any 2xx response emits true.
     */
    public void verifyMobileChange(String mobile, String otp, Subscriber<Boolean> subscriber) {
        // A wrong OTP (400) ends in InvalidOtpError, any other failure in a NetworkException.
        repository.verifyMobileChange(mobile, otp)
                .compose(applySchedulers())
                  .switchMap(r -> r.isSuccessful() ? Observable.just(true) : Observable.<Boolean>error(
                          r.code() == 400 ? InvalidOtpError.createInstance() : NetworkException.createInstance(r)))
                  .subscribe(subscriber);
    }
}
