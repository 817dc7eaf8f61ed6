/*
 * Runs the candidate sign-in and registration flow for the authentication screens. Each public
 * entry point builds a request from the shared `user` field and sends it through an AuthRepository
 * Observable. Most requests go through async(), which subscribes on the io scheduler, delivers on
 * the main thread and posts LOADING, ERROR or COMPLETE to stateLiveData. On success, tokens and
 * profile fields are written to SharedPrefService, and the next AuthViewState, which carries the
 * current `user`, goes to authViewStateLiveData; most failures are sent to Analytics and
 * errorLiveData. Call order matters because `user` is replaced as the flow moves on: authenticate
 * or loginOrCreate fills it before the OTP, password and email steps read its mobile, email, id
 * and type.
 */
package com.brasator.candidate.ui.newAuth2.viewmodel;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.models.BaseListDO;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.exceptions.CandidateException;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.data.network.FileObject;
import com.brasator.candidate.ui.aasaanyoutube.util.RequestState;
import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.brasator.candidate.ui.authentication.models.CandidateListDO;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.GenerateOtpDO;
import com.brasator.candidate.ui.authentication.models.MobileAuthResponseDO;
import com.brasator.candidate.ui.authentication.models.OtpDO;
import com.brasator.candidate.ui.authentication.models.PasswordDO;
import com.brasator.candidate.ui.authentication.models.RecognizeUserDO;
import com.brasator.candidate.ui.authentication.models.SocialAuthDO;
import com.brasator.candidate.ui.authentication.models.TokenDO;
import com.brasator.candidate.ui.jobs.presenters.AutoLoginInternalDO;
import com.brasator.candidate.ui.newAuth2.data.AuthRepository;
import com.brasator.candidate.ui.newAuth2.data.SocialTokenDO;
import com.brasator.candidate.ui.newAuth2.di.components.AuthenticationComponent;
import com.brasator.candidate.ui.newAuth2.models.Candidate;
import com.brasator.candidate.ui.newAuth2.models.InvalidUserTypeException;
import com.brasator.candidate.ui.newAuth2.models.SetPasswordDO;
import com.brasator.candidate.ui.newAuth2.models.User;
import com.brasator.candidate.ui.newAuth2.models.UserTypeChangeRequest;
import com.brasator.candidate.ui.newAuth2.views.activities.AuthenticationActivity;
import com.brasator.candidate.utils.CandidateUtil;
import com.brasator.candidate.utils.GCMUtil;
import com.brasator.candidate.utils.MarketingUtil;
import com.brasator.candidate.utils.ProgressiveUtil;
import com.brasator.candidate.utils.StringUtils;
import com.truecaller.android.sdk.TrueProfile;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.inject.Inject;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Holds one screen's authentication session: the current User, the last cached candidate source,
 * the LiveData streams the views observe, and every in-flight subscription, all of which are
 * disposed together in onCleared.
 */
public class AuthViewModel extends ViewModel {

    /**
     * Message of the CandidateException posted to errorLiveData when a resume upload returns an
     * empty path.
     */
    public static final String RESUME_UPLOAD_ERROR = "Could not upload resume. Please try again later";

    /**
     * Nullable because the no-argument constructor fills it only when the static authentication
     * component exists; repository() tries again on each call while it is still null.
     */
    @Nullable
    private AuthRepository repository;
    /**
     * Read from the application component. storeAuthToken, patchUser, cacheUpdatedProfile and
     * clearCache call it directly, while cache and flag wrap each write in a try block.
     */
    @Nullable
    private SharedPrefService prefService;
    /**
     * Used only by trueCaller, inside a try block, so a null value there ends in errorLiveData and
     * not in an uncaught exception.
     */
    @Nullable
    private PhoneNumberUtil util;

    /**
     * The user the flow is acting on. Factory results replace it through setUser, and viewState()
     * reads whatever instance is current at posting time.
     */
    private User user = new User();
    /**
     * Source of the last candidate passed to cacheProfile. cacheProfile(CandidateListDO) falls
     * back to a copy of it when the response has no first element.
     */
    private CandidateSourceDO candidateDO = new CandidateSourceDO();
    /**
     * Navigation stream: each post tells the view which step to show next, along with the current
     * user.
     */
    private final MutableLiveData<AuthViewState> authViewStateLiveData = new MutableLiveData<>();
    /**
     * Fed only by recognizeUserWhileRegistering, with the response tagged by login type.
     */
    private final MutableLiveData<RecognizeUserDO> userExistLiveData = new MutableLiveData<>();
    /**
     * Receives any error from recognizeUserWhileRegistering, not only 404 responses.
     */
    private final MutableLiveData<Throwable> userDoesNotExistLiveData = new MutableLiveData<>();
    private final MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();
    /**
     * Written only by async(): LOADING on subscribe, ERROR on error, COMPLETE on completion.
     */
    private final MutableLiveData<RequestState> stateLiveData = new MutableLiveData<>();
    /**
     * Receives the repository response from triggerOtp.
     */
    private final MutableLiveData<GenerateOtpDO> otpResendLiveData = new MutableLiveData<>();
    /**
     * Collects every subscription so that onCleared can dispose them in one call.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Page label sent with social auth events; getSocialPage turns an empty value back into "NA".
     */
    private String socialPage = "NA";

    /**
     * Fallback constructor with no injection. Every lookup failure goes to Analytics instead of
     * being thrown, so the object is always built, though some fields may be left null.
     */
    public AuthViewModel() {
        try {

            // Dependencies are taken from the authentication component when it is available

            if (AuthenticationActivity.authComponent != null) {
                // Goes through repository() so that a null repository from the component is also
                // reported.
                this.repository = repository();
                initPhoneUtil();
            } else {
                Analytics.handleError(new IllegalStateException("AuthComponent is null"));
            }

            // Fetched whether or not the authentication component exists, because it comes from
            // the application component.
            this.prefService = CandidateApp.component().getSharedPrefService();

            if (this.prefService == null) {
                Analytics.handleError(new IllegalStateException("SharedPref is null"));
            }
        } catch (Exception e) {
            // An exception from either component leaves the remaining fields null, and later calls
            // have to cope with that.
            Analytics.handleError(e);
        }
    }

    /**
     * Constructor used by dependency injection: all three collaborators come from the graph and
     * are stored without checks.
     */
    @Inject
    public AuthViewModel(AuthRepository repository, SharedPrefService prefService, PhoneNumberUtil util) {
        this.repository = repository;
        this.prefService = prefService;
        this.util = util;
    }


    /**
     * Resolves the repository lazily from the static component and caches it in the field. It
     * returns null when the component is absent, and callers chain directly on the result. Since
     * the field stays null in that case, the next call tries the lookup again.
     */
    public AuthRepository repository() {
        if (repository == null) {
            AuthenticationComponent component = AuthenticationActivity.authComponent;
            if (component != null) {
                repository = component.getAuthRepository();
                if (repository == null) {
                    // The exception is thrown and caught on the spot, so it only reaches
                    // Analytics, and the method still returns null.
                    try {
                        throw new IllegalStateException("Repository is null");
                    } catch (Exception e) {
                        Analytics.handleError(e);
                    }
                }
            } else {
                Analytics.handleError(new IllegalStateException("AuthComponent is null"));
            }
        }
        return repository;
    }


    /**
     * Replaces `util` with the component's phone utility each time it is called; if the component
     * is missing, `util` is left unchanged and the error is reported.
     */
    public void initPhoneUtil() {
        AuthenticationComponent component = AuthenticationActivity.authComponent;

        if (component != null) {
            util = component.getPhoneUtil();
            if (util == null) {
                Analytics.handleError(new IllegalStateException("Phone Util is null"));
            }
        } else {
            Analytics.handleError(new IllegalStateException("AuthComponent is null"));
        }
    }

    @SuppressLint("CheckResult")
    public void loginOrCreate(final User user) {
        user.setMarketingSourceDO(MarketingUtil.getMarketingDO());
        user.setDeviceDO(GCMUtil.provideGcmDO());
        user.sendOtpOrCode = false;

        compositeDisposable.add(
                repository().loginOrCreate(user)
                        .compose(async())
                        .subscribe(
                                mardo -> {
                                    // Must run before continueWithMobile, because the posted view
                                    // state carries whatever `user` holds at that moment.
                                    setUser(User.createRegisteredUser(mardo, user));
                                    submitResponse(user, "S", "NA");
                                    continueWithMobile();
                                },
                                throwable -> {
                                    // The full stack trace goes into the "Errors" property so the
                                    // failed-registration event records the cause.
                                    submitResponse(user, "F", Log.getStackTraceString(throwable));
                                    Analytics.handleError(throwable);
                                    errorLiveData.postValue(throwable);
                                })
        );

    }

    /**
     * Adds threading and progress reporting to a request. The hooks run after schedule(), and
     * postValue accepts any thread. If a source never completes, stateLiveData stays at LOADING,
     * and a disposal posts nothing.
     */
    private <T> ObservableTransformer<T, T> async() {
        return observable ->
                observable.compose(schedule())
                        .doOnSubscribe(subscription -> stateLiveData.postValue(RequestState.LOADING))
                        .doOnError(throwable -> stateLiveData.postValue(RequestState.ERROR))
                        .doOnComplete(() -> stateLiveData.postValue(RequestState.COMPLETE));
    }

    private void submitResponse(final User user, String status, String errors) {
        // LinkedHashMap keeps the properties in insertion order: Status, Mobile, Email, Errors.
        HashMap<String, Object> properties = new LinkedHashMap<>();
        properties.put("Status", status);
        properties.put("Mobile", user.getMobile());
        properties.put("Email", user.getEmail());
        properties.put("Errors", errors);
        Analytics.event("Register Form Submit Response", properties);
    }

    public void continueWithMobile() {
        authViewStateLiveData.postValue(viewState(AuthViewState.AuthState.OTP_LOGIN));
    }


    /**
     * Applies schedulers to the upstream {@link Observable}
     *
     * @param <T> the Observable type
     */
    private <T> ObservableTransformer<T, T> schedule() {
        // Everything upstream runs on the io scheduler. Operators added after this transformer,
        // such as the map in googleSignIn, run on the main thread.
        return observable ->
                observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
    }

    @NonNull
    private AuthViewState viewState(AuthViewState.AuthState state) {
        // Every view state is built with false, a null second argument, the requested step and the
        // current `user` reference.
        return new AuthViewState(false, null, state, user);
    }

    /**
     * Validates the given OTP for a change from the user's current type to "CA". Success leads to
     * requestRaisedSuccessState; a failure goes only to Analytics and stateLiveData, and
     * errorLiveData is not posted.
     */
    public void triggerChangeUser(String otp) {
        OtpDO otpDO = new OtpDO();
        otpDO.setCurrentUserType(user.getUserType());
        otpDO.setRequestedUserType("CA");
        otpDO.setLoginOtp(otp);


        otpDO.setDeviceDO(GCMUtil.provideGcmDO());
        otpDO.setMarketingSourceDO(MarketingUtil.getMarketingDO());

        compositeDisposable.add(
                repository().validateOtpAndRegisterUserForTypeChange(otpDO)
                        .compose(async())
                        .subscribe(
                                partner -> requestRaisedSuccessState(),
                                Analytics::handleError));
    }

    /**
     * Records the requested type change on the user, from its current type to "CA", so the
     * USER_CHANGE_SUCCESS view can read it.
     */
    public void requestRaisedSuccessState() {
        UserTypeChangeRequest request = new UserTypeChangeRequest();
        request.setCurrentUserType(user.userType);
        request.setRequestedUserType("CA");
        user.setUserTypeChangeRequest(request);
        authViewStateLiveData.postValue(viewState(AuthViewState.AuthState.USER_CHANGE_SUCCESS));
    }

    /**
     * Chooses the channel for the change request: a non-empty mobile goes through OTP first,
     * otherwise email, and with neither value the request fails with an error.
     */
    public void proceedWithChangeRequest() {
        if (StringUtils.notEmpty(user.getMobile())) {
            continueWithMobile();
        } else if (StringUtils.notEmpty(user.getEmail())) {
            requestChangeWithEmail();

        } else {
            errorLiveData.postValue(new IllegalStateException("Both email & mobile can't be empty"));
        }
    }

    /**
     * Caches the user id before the request is sent. Success and failure both end in
     * requestRaisedSuccessState, and a failure is also reported to Analytics.
     */
    public void requestChangeWithEmail() {
        cache("userId", user.getId());
        Disposable subscribe = repository().emailOnlyRegisterUserForTypeChange(user.userType)
                .compose(async())
                .doOnNext(partner -> {
                    // Placed after async(), so this logging runs on the main thread.
                    Timber.e(partner.toString());
                })
                .subscribe(
                        partner -> requestRaisedSuccessState(),
                        throwable -> {
                            Analytics.handleError(throwable);
                            requestRaisedSuccessState();
                        });
        compositeDisposable.add(subscribe);
    }

    @NonNull
    private TokenDO storeAuthToken(TokenDO tdo) {
        prefService.storeValue("accessToken", tdo.getAccessToken());
        prefService.storeValue("refreshToken", tdo.getRefreshToken());
        return tdo;
    }

    @NonNull
    private SocialTokenDO storeAuthToken(SocialTokenDO stdo) {
        prefService.storeValue("accessToken", stdo.getAccessToken());
        prefService.storeValue("refreshToken", stdo.getRefreshToken());
        return stdo;
    }

    @NonNull
    private SocialTokenDO createUserFromSocialToken(SocialTokenDO stdo) {
        setUser(User.createUserFromSocialToken(stdo));
        return stdo;
    }

    /**
     * Chains Truecaller sign-in: loginOrCreate with the parsed number, cache the returned user id,
     * Truecaller auth, store tokens, rebuild `user` from the token, fetch candidate details, then
     * cache the profile. Each step begins only when the previous one emits. Success runs the same
     * routing as the other logins.
     */
    public void trueCaller(TrueProfile trueProfile) {
        try {
            // With an empty default region, libphonenumber only parses numbers written with a
            // leading "+" and country code. Any other form throws, and the outer catch reports it
            // to Analytics and posts it as an error without starting a request.
            Phonenumber.PhoneNumber phoneNumber = util.parse(trueProfile.phoneNumber, "");
            // Local user that hides the field; it carries only the mobile, and the field is left
            // as it is until createUserFromSocialToken.
            User user = new User();

            try {
                // Kept in its own try block, so a failure while logging the profile is printed and
                // does not stop the login.
                Log.e("TC", trueProfile.toString());
                Log.e("TC", trueProfile.phoneNumber);
                Log.e("TC", trueProfile.firstName);
                Log.e("TC", trueProfile.lastName);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Only the national part is sent, without the country code: "+1 650 555 0100" gives
            // "6505550100".
            user.setMobile(String.valueOf(phoneNumber.getNationalNumber()));

            // Calls the repository directly, so the marketing, device and sendOtpOrCode setup that
            // the public loginOrCreate adds is not applied here.
            compositeDisposable.add(
                    repository().loginOrCreate(user)
                            .map(this::cacheUserId)
                            .switchMap(mardo -> repository().trueCallerAuth(trueProfile))
                            .map(this::storeAuthToken)
                            .map(this::createUserFromSocialToken)
                            .switchMap(stdo -> repository().getCandidateDetails())
                            .map(this::cacheProfile)
                            .compose(async())
                            .subscribe(
                                    cdo -> {
                                        // Reports the analytics events before routing, so they are
                                        // recorded even if routing posts UPDATE_DETAILS or
                                        // PROFESSIONAL_INFO.
                                        socialAuthResponse("Truecaller", "S", "NA");
                                        loginSuccessResponse("Truecaller");
                                        loginSuccessful(cdo);
                                    },
                                    throwable -> {
                                        // Failures are always reported with the message
                                        // "Internal", whatever the cause; the real cause goes to
                                        // Analytics.handleError.
                                        socialAuthResponse("Truecaller", "F", "Internal");
                                        Analytics.handleError(throwable);
                                        errorLiveData.postValue(throwable);
                                    })
            );

        } catch (Exception e) {
            // Catches parse failures and a null phone utility; no request has started by then.
            Analytics.handleError(e);
            errorLiveData.postValue(e);
        }
    }

    /**
     * Pass-through step that saves the user id from the login-or-create response for later
     * requests.
     */
    private MobileAuthResponseDO cacheUserId(MobileAuthResponseDO mardo) {
        cache("userId", mardo.id);
        return mardo;
    }

    /**
     * The event is always named "Social Auth Success"; the Status property ("S" or "F") tells the
     * outcomes apart.
     */
    public void socialAuthResponse(String type, String status, String errorMessage) {
        HashMap<String, Object> properties = new LinkedHashMap<>();
        properties.put("Type", type);
        properties.put("Status", status);
        properties.put("Error Message", errorMessage);
        properties.put("Page", getSocialPage());
        Analytics.event("Social Auth Success", properties);
    }

    /**
     * Only fires for existing users, so a new account's first login is not counted as a login
     * response.
     */
    private void loginSuccessResponse(String type) {
        if (!user.isNewUser()) {
            HashMap<String, Object> properties = new LinkedHashMap<>();
            properties.put("Type", type);
            Analytics.event("Login Response Success", properties);
        }
    }

    /**
     * Chooses the next step in priority order: missing core details go to UPDATE_DETAILS;
     * otherwise missing professional details or a new user go to PROFESSIONAL_INFO; otherwise the
     * user is logged in. The first check reads the `user` field, not the returned profile.
     */
    private void loginSuccessful(@NonNull CandidateDO cdo) {
        if (user.checkCoreDetailsMissing()) {
            authViewStateLiveData.postValue(viewState(AuthViewState.AuthState.UPDATE_DETAILS));
        } else if (professionalDetailsMissing(cdo) || user.isNewUser()) {
            authViewStateLiveData.postValue(viewState(AuthViewState.AuthState.PROFESSIONAL_INFO));
        } else {
            postLoggedInState();
        }
    }


    /**
     * A null or empty page is replaced by "NA" and stored, so every later event also sends "NA".
     */
    public String getSocialPage() {
        if (StringUtils.isEmpty(socialPage)) {
            socialPage = "NA";
        }
        return socialPage;
    }

    public void setSocialPage(String socialPage) {
        this.socialPage = socialPage;
    }


    /**
     * Returns true only when gender and functional areas are present, an address place exists and
     * its formatted address is empty. Any missing object or empty value earlier returns false.
     * Example: gender and functional areas set with a blank formatted address gives true; an empty
     * gender gives false.
     */
    private boolean professionalDetailsMissing(CandidateDO cdo) {
        if (cdo == null) return false;
        CandidateSourceDO candidate = cdo.getSource();
        if (candidate == null || candidate.getUser() == null) return false;
        if (StringUtils.isEmpty(candidate.getUser().getGender())) return false;
        if (StringUtils.isEmpty(candidate.getFunctionalAreas())) return false;
        if (candidate.getAddress() == null || candidate.getAddress().getPlace() == null)
            return false;
        return StringUtils.isEmpty(candidate.getAddress().getPlace().getFormattedAddress());
    }


    /**
     * Sets the "register Details" flag before posting LOGGED_IN, so the flag is stored before the
     * view moves on.
     */
    private void postLoggedInState() {
        flag("register Details", true);
        authViewStateLiveData.postValue(viewState(AuthViewState.AuthState.LOGGED_IN));
    }

    /**
     * A 404 means the username is unknown: `user` becomes a registration user for the same
     * username and the view moves to REGISTER. Any other error is reported and posted.
     */
    private void userDoesNotExist(Throwable throwable) {
        if (isNewUser(throwable)) {
            throwable.printStackTrace();
            setUser(User.createRegisterUser(user.getUsername()));
            authViewStateLiveData.postValue(viewState(AuthViewState.AuthState.REGISTER));
        } else {
            Analytics.handleError(throwable);
            errorLiveData.postValue(throwable);
        }
    }

    /**
     * Checks both the app's NetworkException and Retrofit's HttpException for code 404. For
     * example, an HTTP 404 gives true, an HTTP 500 gives false, and any other throwable gives
     * false.
     */
    private boolean isNewUser(Throwable throwable) {
        if (throwable instanceof NetworkException) {
            NetworkException exception = ((NetworkException) throwable);
            return exception.code() == 404;
        } else if (throwable instanceof HttpException) {
            HttpException exception = ((HttpException) throwable);
            return exception.code() == 404;
        } else {
            return false;
        }
    }

    /**
     * When the list's first element is null, returns a new CandidateDO built from the previously
     * cached source, without caching anything again. Otherwise it caches the first element and
     * returns it.
     */
    public CandidateDO cacheProfile(CandidateListDO baseListDO) {
        CandidateDO cachedCandidate = new CandidateDO(candidateDO);
        CandidateDO result = baseListDO.first();

        if (result == null) {
            return cachedCandidate;
        }

        cacheProfile(result);
        return result;
    }

    /**
     * Saves the candidate's source and writes its ids, contact details, place, verification flags,
     * isProfiled and the progressive flags, then creates the Analytics profile. Email and mobile
     * are stored under both the unverified and the candidate keys. A null argument is returned as
     * is, with nothing cached.
     */
    public CandidateDO cacheProfile(CandidateDO candidateDO) {
        if (candidateDO != null) {
            this.candidateDO = candidateDO.getSource();
            cache("candidateId", candidateDO.getId());
            cache("userId", candidateDO.userId());
            cache("referralAccountId", CandidateUtil.getReferralId(candidateDO));
            flag("emailVerified", CandidateUtil.getEmailVerified(candidateDO));
            cache("unverifiedEmail", CandidateUtil.getUserEmail(candidateDO));
            cache("candidateEmail", CandidateUtil.getUserEmail(candidateDO));
            flag("mobileVerified", CandidateUtil.getMobileVerified(candidateDO));
            cache("unverifiedMobile", CandidateUtil.getUserMobile(candidateDO));
            cache("candidateMobile", CandidateUtil.getUserMobile(candidateDO));
            cache("candidatePlaceId", CandidateUtil.getPlaceId(candidateDO));
            cache("candidatePlaceName", CandidateUtil.getPlaceName(candidateDO));
            flag("isProfiled", true);
            cacheProgressiveProfile(candidateDO);
            Analytics.createProfile(candidateDO.getSource());
        }
        return candidateDO;
    }

    /**
     * Any exception from the write, including a null prefService, is sent to Analytics and not
     * thrown, so caching never breaks a request chain.
     */
    public void cache(String key, @Nullable String value) {
        try {
            prefService.storeValue(key, value);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    /**
     * Boolean version of cache, with the same exception handling.
     */
    public void flag(String key, boolean value) {
        try {
            prefService.storeValue(key, value);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    /**
     * Each of the three progressive flags is stored from ProgressiveUtil's check for that section.
     */
    public void cacheProgressiveProfile(CandidateDO candidateDO) {
        flag("progressivePersonal", ProgressiveUtil.isProfiledProgressivePersonal(candidateDO));
        flag("progressiveProfessional", ProgressiveUtil.isProfiledProgressiveProfessional(candidateDO));
        flag("progressiveResume", ProgressiveUtil.isProfiledProgressiveResume(candidateDO));
    }

    /**
     * Picks the OTP type: "A" for a registration user, otherwise "UC" when the user type is "P" or
     * "ER" (case-insensitive), otherwise "L". For example, type "er" gives "UC" and type "CA"
     * gives "L". The response is posted to otpResendLiveData.
     */
    public void triggerOtp(String type) {

        String otpType;

        if (user.isRegisterUser()) {
            otpType = "A";
        } else {
            String userType = user.getUserType();
            if ("P".equalsIgnoreCase(userType) || "ER".equalsIgnoreCase(userType)) {
                otpType = "UC";
            } else {
                otpType = "L";
            }

        }

        compositeDisposable.add(
                repository()
                        .triggerOTP(type, otpType)
                        .compose(async())
                        .subscribe(
                                otpResendLiveData::postValue,
                                throwable -> {
                                    throwable.printStackTrace();
                                    errorLiveData.postValue(throwable);
                                }));
    }

    public void patchUser() {

        // The patch targets the candidate id cached by an earlier cacheProfile; without one, a
        // null id is passed to patchUserId.
        final String candidateID = prefService.getString("candidateId", null);

        // The mobile number is left out of the patch when one is already cached
        final String updatedMobile = prefService.getString("unverifiedMobile", null);
        final String candidateMobile = prefService.getString("candidateMobile", null);

        if (StringUtils.notEmpty(updatedMobile) || StringUtils.notEmpty(candidateMobile)) {
            user.setMobile(null);
        }

        // The new user must be set before it is wrapped in the Candidate, because both the request
        // and the later cacheUpdatedProfile read the field.
        setUser(User.patchUserId(candidateID, user));
        Candidate candidate = new Candidate();
        candidate.setUser(user);

        compositeDisposable.add(
                repository()
                        .patchUser(candidate)
                        .compose(async())
                        .map(cdo -> cacheUpdatedProfile(cdo, user))
                        .subscribe(
                                cdo -> postLoggedInState(),
                                throwable -> {
                                    Analytics.handleError(throwable);
                                    errorLiveData.postValue(throwable);
                                })
        );
    }

    /**
     * Writes email and mobile to both their candidate and unverified keys, but only for values
     * that are present, and returns the response unchanged.
     */
    private CandidateDO cacheUpdatedProfile(CandidateDO cdo, User user) {
        if (StringUtils.notEmpty(user.getEmail())) {
            prefService.storeValue("candidateEmail", user.getEmail());
            prefService.storeValue("unverifiedEmail", user.getEmail());
        }

        if (StringUtils.notEmpty(user.getMobile())) {
            prefService.storeValue("candidateMobile", user.getMobile());
            prefService.storeValue("unverifiedMobile", user.getMobile());
        }

        return cdo;
    }

    @SuppressLint("CheckResult")
    public void authenticate(String string) {
        user.setUsername(string);
        compositeDisposable

                .add(repository().recognizeUser(string)
                        .compose(async())
                        .subscribe(
                                this::userExists,
                                throwable -> userDoesNotExist(throwable)));

    }

    /**
     * Checks a username during registration without touching `user` or stateLiveData. The lambda's
     * `user` is the response and hides the field. Any error, not only a 404, goes to
     * userDoesNotExistLiveData.
     */
    public void recognizeUserWhileRegistering(String string) {
        compositeDisposable.add(repository()
                .recognizeUser(string)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        user -> {
                            // Check if username is email or mobile number
                            String loginType;
                            // The type is derived from the queried string, not from the response.
                            if (User.isEmail(string)) {
                                loginType = "EMAIL";
                            } else {
                                loginType = "MOBILE";
                            }

                            user.setLoginType(loginType);
                            userExistLiveData.postValue(user);
                        },
                        userDoesNotExistLiveData::postValue)
        );
    }

    /**
     * Saves the professional details, then caches the returned profile and logs in. Failures go
     * only to Analytics and stateLiveData.
     */
    public void updateProfessionalInfo(CandidateSourceDO candidate) {
        Disposable disposable = repository().update(candidate)
                .compose(async())
                .subscribe(this::saveDataAndLogin, Analytics::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * Only user type "ca" (any case) continues to log in, in this order: a mobile username goes to
     * OTP, a social-connected account goes to social login, anything else goes through
     * continueWithEmail. Other types keep a non-candidate user and post InvalidUserTypeException.
     */
    public void userExists(RecognizeUserDO userDO) {
        if (userDO.getUserType().equalsIgnoreCase("ca")) {
            setUser(User.createLoginUser(user.getUsername(), userDO));
            if (user.getRecognizeUserType() == User.UsernameType.MOBILE) {
                continueWithMobile();
            } else if (user.isSocialConnected()) {
                continueWithSocial();
            } else {
                continueWithEmail();
            }

        } else {
            setUser(User.createNonCandidateUser(userDO));
            errorLiveData.postValue(new InvalidUserTypeException());
        }
    }

    private void continueWithSocial() {
        authViewStateLiveData.postValue(viewState(AuthViewState.AuthState.SOCIAL_LOGIN));
    }

    public void continueWithEmail() {
        // Takes the first option that applies: password, then email verification, then password
        // creation. When none applies, nothing is posted.
        if (user.canLoginViaPassword()) {
            authViewStateLiveData.postValue(viewState(AuthViewState.AuthState.PASSWORD_LOGIN));
        } else if (user.canVerifyEmailAndAutoLogin()) {
            // The verification request is started and VERIFY_EMAIL is posted right away, without
            // waiting for the response.
            verifyEmail(user.getId());
            authViewStateLiveData.postValue(viewState(AuthViewState.AuthState.VERIFY_EMAIL));
        } else if (user.canCreatePassword()) {
            authViewStateLiveData.postValue(viewState(AuthViewState.AuthState.CREATE_PASSWORD_EMAIL));
        }
    }

    /**
     * The response is only logged; only failures change what the view sees.
     */
    public void verifyEmail(String userID) {
        compositeDisposable.add(repository().verifyEmail(userID)
                .compose(async())
                .subscribe(
                        aedo -> Timber.e(aedo.toString()),
                        throwable -> {
                            throwable.printStackTrace();
                            errorLiveData.postValue(throwable);
                        }));
    }


    public void loginViaOtp(String otp) {

        // The "OTP Submit" event is sent with "S" before any request is made.
        otpSubmit("S", user.isRegisterUser() ? "Register" : "Login", "NA");

        OtpDO otpDO = new OtpDO();
        // A mobile that is empty or fails the User.isMobile check makes the request use the user
        // id instead.
        if (StringUtils.notEmpty(user.getMobile()) && User.isMobile(user.getMobile())) {
            otpDO.setMobile(user.getMobile());
        } else {
            otpDO.setUserId(user.getId());
        }
        otpDO.setLoginOtp(otp);
        otpDO.setMarketingSourceDO(MarketingUtil.getMarketingDO());
        otpDO.setDeviceDO(GCMUtil.provideGcmDO());
        loginViaOtp(otpDO);
    }

    private void otpSubmit(String status, String type, String errors) {
        HashMap<String, Object> properties = new LinkedHashMap<>();
        properties.put("Type", type);
        properties.put("Status", status);
        properties.put("Errors", errors);
        Analytics.event("OTP Submit", properties);
    }

    /**
     * Registration users activate their account with the OTP; all other users log in with it. Both
     * paths store the tokens, fetch candidate details, cache the first candidate and route through
     * loginSuccessful.
     */
    private void loginViaOtp(OtpDO otpDO) {

        final Observable<TokenDO> observable;
        String type;

        if (user.isRegisterUser()) {
            observable = repository().activateUser(otpDO);
            type = "Register";
        } else {
            observable = repository().loginViaOtp(otpDO);
            type = "Login";
        }

        String finalType = type;
        Disposable disposable =
                observable
                        .map((Function<TokenDO, TokenDO>) this::storeAuthToken)
                        .flatMap((tdo) -> repository().getCandidateDetails())
                        .map(cdo -> cdo.getObjects().get(0))//The first element is returned
                        .map(this::cacheProfile)
                        .compose(async())
                        .subscribe(
                                cdo -> {
                                    otpSubmitResponse("S", finalType, "NA");
                                    loginSuccessResponse("OTP");
                                    loginSuccessful(cdo);
                                },
                                throwable -> {
                                    otpSubmitResponse("F", finalType, getErrorStringOTP(throwable));
                                    Analytics.handleError(throwable);
                                    errorLiveData.postValue(throwable);
                                });
        compositeDisposable.add(disposable);
    }

    private void otpSubmitResponse(String status, String type, String errors) {
        HashMap<String, Object> properties = new LinkedHashMap<>();
        properties.put("Type", type);
        properties.put("Status", status);
        properties.put("Errors", errors);
        Analytics.event("OTP Response", properties);
    }

    /**
     * Adds a readable prefix for HTTP 400 before the stack trace; for example, a 400 gives "Error
     * 400 : Invalid OTP or OTP expired." followed by the trace.
     */
    private String getErrorStringOTP(Throwable throwable) {
        String custom = "";
        if (is400Error(throwable)) {
            custom = "Error 400 : Invalid OTP or OTP expired.\n";
        }
        return custom + Log.getStackTraceString(throwable);
    }

    /**
     * Only Retrofit's HttpException is checked, so a NetworkException with code 400 gets no
     * prefix.
     */
    private boolean is400Error(Throwable throwable) {
        return throwable instanceof HttpException
                && ((HttpException) throwable).code() == 400;
    }


    /**
     * Uses the mobile as the username when it is present and valid, otherwise the email. The chain
     * after that matches the OTP login: tokens, candidate details, first candidate, routing.
     */
    public void loginViaPassword(String password) {
        PasswordDO passwordDO = new PasswordDO();
        if (StringUtils.notEmpty(user.getMobile()) && User.isMobile(user.getMobile())) {
            passwordDO.setUsername(user.getMobile());
        } else {
            passwordDO.setUsername(user.getEmail());
        }
        passwordDO.setPassword(password);
        passwordDO.setDeviceDO(GCMUtil.provideGcmDO());
        passwordDO.setMarketingSourceDO(MarketingUtil.getMarketingDO());
        compositeDisposable.add(
                repository().loginViaPassword(passwordDO)
                        .map(this::storeAuthToken)
                        .flatMap((e) -> repository().getCandidateDetails())
                        .map(ldo -> ldo.getObjects().get(0))//The first element is returned
                        .map(this::cacheProfile)
                        .compose(async())
                        .subscribe(
                                cdo -> {
                                    passwordSubmitResponse("S", "NA");
                                    loginSuccessResponse("Password");
                                    loginSuccessful(cdo);
                                },
                                throwable -> {
                                    passwordSubmitResponse("F", getErrorStringPassword(throwable));
                                    Analytics.handleError(throwable);
                                    errorLiveData.postValue(throwable);
                                })
        );
    }

    private void passwordSubmitResponse(String status, String errors) {
        HashMap<String, Object> properties = new LinkedHashMap<>();
        properties.put("Status", status);
        properties.put("Errors", errors);
        Analytics.event("Password Response", properties);
    }

    /**
     * Same scheme as getErrorStringOTP, with a password-specific prefix.
     */
    private String getErrorStringPassword(Throwable throwable) {
        String custom = "";
        if (is400Error(throwable)) {
            custom = "Error 400 : Invalid Password.\n";
        }
        return custom + Log.getStackTraceString(throwable);
    }

    /**
     * Runs the email routing again, for example after the user has verified the address elsewhere.
     */
    public void verifyEmail() {
        continueWithEmail();
    }

    /**
     * Makes the same reset request as resetPassword, but then runs continueWithEmail again instead
     * of going to the reset screen.
     */
    public void createPassword() {
        createPasswordViaUserId(user.getId());
    }

    private void createPasswordViaUserId(String userId) {
        compositeDisposable.add(
                repository().resetPasswordViaId(userId)
                        .compose(async())
                        .subscribe(
                                prdo -> continueWithEmail(),
                                throwable -> {
                                    throwable.printStackTrace();
                                    errorLiveData.postValue(throwable);
                                }));
    }

    public void resetPassword() {
        resetPasswordViaUserId(user.getId());
    }

    /**
     * Sends the reset request for the given user id; on success the view moves to
     * RESET_PASSWORD_EMAIL.
     */
    private void resetPasswordViaUserId(String userId) {
        compositeDisposable.add(
                repository().resetPasswordViaId(userId)
                        .compose(async())
                        .subscribe(
                                prdo -> continueToResetPassword(),
                                throwable -> {
                                    throwable.printStackTrace();
                                    errorLiveData.postValue(throwable);
                                }));
    }

    private void continueToResetPassword() {
        authViewStateLiveData.postValue(viewState(AuthViewState.AuthState.RESET_PASSWORD_EMAIL));
    }


    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public MutableLiveData<RecognizeUserDO> getUserExistLiveData() {
        return userExistLiveData;
    }

    public MutableLiveData<Throwable> getUserDoesNotExistLiveData() {
        return userDoesNotExistLiveData;
    }

    public MutableLiveData<RequestState> stateLiveData() {
        return stateLiveData;
    }

    public LiveData<AuthViewState> authViewState() {
        return authViewStateLiveData;
    }

    public LiveData<Throwable> errorLiveData() {
        return errorLiveData;
    }

    public MutableLiveData<GenerateOtpDO> getOtpResendLiveData() {
        return otpResendLiveData;
    }

    /**
     * Goes straight to LOGGED_IN after the profile is cached, skipping the checks in
     * loginSuccessful.
     */
    public void autoLogin(String emailOrMobile, String pass) {
        compositeDisposable.add(autoLoginAndStoreToken(emailOrMobile, pass)
                .subscribe(
                        cdo -> postLoggedInState(),
                        throwable -> {
                            throwable.printStackTrace();
                            errorLiveData.postValue(throwable);
                        }));
    }

    @NonNull
    private Observable<CandidateDO> autoLoginAndStoreToken(String emailOrMobile, String pass) {
        return repository().autoLogin(new AutoLoginInternalDO(emailOrMobile, pass))
                .map(this::storeAuthToken)
                .flatMap(tdo -> repository().getCandidateDetails())
                .map(ldo -> ldo.getObjects().get(0))//The first element is returned
                .map(this::cacheProfile)
                .compose(async());
    }


    /**
     * Sets a new password from the email, hash code and password, and the response's tokens log
     * the user in right away.
     */
    public void updatePassword(String password, String email, String hashCode) {
        SetPasswordDO setPasswordDO = new SetPasswordDO();
        setPasswordDO.setEmail(email);
        setPasswordDO.setHashCode(hashCode);
        setPasswordDO.setNewPassword(password);

        compositeDisposable.add(
                repository().resetPassword(setPasswordDO)
                        .map(this::storeAuthToken)
                        .flatMap(tdo -> repository().getCandidateDetails())
                        .map(ldo -> ldo.getObjects().get(0))//The first element is returned
                        .map(this::cacheProfile)
                        .compose(async())
                        .subscribe(
                                cdo -> postLoggedInState(),
                                throwable -> {
                                    throwable.printStackTrace();
                                    errorLiveData.postValue(throwable);
                                }));

    }

    /**
     * Caches the profile and sets "register Details"; postLoggedInState writes the same flag again
     * before posting LOGGED_IN.
     */
    private void saveDataAndLogin(CandidateDO candidateDO) {
        cacheProfile(candidateDO);
        flag("register Details", true);
        postLoggedInState();
    }


    /**
     * Removes every stored preference, including the tokens and cached profile keys.
     */
    public void clearCache() {
        prefService.clearPreferences();
    }


    /**
     * Uploads the resume, then saves the professional details. If the upload returns an empty
     * path, an error is posted but the details are still saved, without a resume URL. Both calls
     * use the same repository instance.
     */
    public void updateProfessionalInfo(FileObject fileObject, CandidateSourceDO candidateSourceDO) {
        final AuthRepository repository = repository();
        Disposable disposable =
                repository
                        .uploadResume(fileObject)
                        .switchMap(file -> {
                            String path = file.getPath();
                            if (StringUtils.notEmpty(path)) {
                                candidateSourceDO.setResumeUrl(path);
                            } else {
                                CandidateException exception = new CandidateException(RESUME_UPLOAD_ERROR);
                                errorLiveData.postValue(exception);
                            }
                            return repository.update(candidateSourceDO);
                        })
                        .compose(async())
                        .subscribe(this::saveDataAndLogin, Analytics::handleError);

        compositeDisposable.add(disposable);
    }


    /**
     * Returns the source saved by the last cacheProfile, or the empty default if nothing has been
     * cached yet.
     */
    public CandidateSourceDO candidate() {
        return this.candidateDO;
    }

    /**
     * Fetches a Google OAuth token through schedule() only, so stateLiveData does not change for
     * this step. The access token is then passed to socialAuth with the "google-oauth2" provider,
     * which has its own async().
     */
    public void googleSignIn(String service) {
        compositeDisposable.add(repository()
                .googleOAuthToken(service)
                .compose(schedule())
                .map(TokenDO::getAccessToken)
                .subscribe(token -> socialAuth(token, "google-oauth2"), throwable -> {
                    Analytics.handleError(throwable);
                    errorLiveData.postValue(throwable);
                })
        );

    }

    /**
     * Exchanges a provider token for app tokens, rebuilds `user` from the response, fetches and
     * caches the candidate, and routes the view. Analytics events use the display name from
     * getType.
     */
    public void socialAuth(String token, String provider) {
        SocialAuthDO socialAuth = new SocialAuthDO();
        socialAuth.setAccessToken(token);
        socialAuth.setProvider(provider);
        socialAuth.setDeviceDO(GCMUtil.provideGcmDO());
        socialAuth.setMarketingSourceDO(MarketingUtil.getMarketingDO());
        Disposable disposable = repository()
                .socialAuth(socialAuth)
                .map(this::storeAuthToken)
                .map(this::createUserFromSocialToken)
                .switchMap(stdo -> repository().getCandidateDetails())
                .map(this::cacheProfile)
                .compose(async())
                .subscribe(
                        cdo -> {
                            socialAuthResponse(getType(provider), "S", "NA");
                            loginSuccessResponse(getType(provider));
                            loginSuccessful(cdo);
                        },
                        throwable -> {
                            socialAuthResponse(getType(provider), "F", "Internal");
                            Analytics.handleError(throwable);
                            errorLiveData.postValue(throwable);
                        });
        compositeDisposable.add(disposable);
    }

    /**
     * Maps a provider id to its analytics label, for example "facebook" gives "Facebook". Unknown
     * ids and empty or null input give "NA"; the empty check comes first because a switch on a
     * null String throws.
     */
    private String getType(String provider) {
        if (StringUtils.isEmpty(provider)) {
            return "NA";
        }
        switch (provider) {
            case "linkedin-oauth2":
                return "Linkedin";
            case "google-oauth2":
                return "Google";
            case "facebook":
                return "Facebook";
            case "truecaller":
                return "Truecaller";
            default:
                return "NA";
        }
    }

    @Override
    protected void onCleared() {
        // Disposes every pending request, so no callback posts to LiveData after the ViewModel is
        // cleared.
        compositeDisposable.clear();
        super.onCleared();
    }

    /**
     * Only records the "Password Submit" event with the given status and errors; it sends no
     * request.
     */
    public void passwordSubmit(String status, String errors) {
        HashMap<String, Object> properties = new LinkedHashMap<>();
        properties.put("Status", status);
        properties.put("Errors", errors);
        Analytics.event("Password Submit", properties);
    }
}
