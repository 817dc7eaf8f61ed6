/*
 * Declares the data operations used by sign-in, profile and settings code. Network calls return
 * RxJava 1 Observables of Retrofit Response, while the cache and lookup methods are plain
 * synchronous calls. Because results are wrapped in Response, an HTTP error status arrives through
 * onNext with isSuccessful false rather than through onError. That is why callers such as
 * BaseAuthUseCase check isSuccessful and the body before using a result.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.app.models.MarketingSourceDO;
import com.brasator.candidate.data.database.models.FunctionalAreaEntity;
import com.brasator.candidate.data.network.FileObject;
import com.brasator.candidate.domain.base.Repository;
import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;
import com.brasator.candidate.ui.authentication.models.ActivateEmailDO;
import com.brasator.candidate.ui.authentication.models.ActivateMobileDO;
import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.brasator.candidate.ui.authentication.models.CandidateListDO;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.CityListDO;
import com.brasator.candidate.ui.authentication.models.DiplomaDO;
import com.brasator.candidate.ui.authentication.models.EducationDO;
import com.brasator.candidate.ui.authentication.models.ExperienceDO;
import com.brasator.candidate.ui.authentication.models.ForgotPasswordDO;
import com.brasator.candidate.ui.authentication.models.GCMDeviceDO;
import com.brasator.candidate.ui.authentication.models.GenerateOtpDO;
import com.brasator.candidate.ui.authentication.models.IdResponseDO;
import com.brasator.candidate.ui.authentication.models.LanguageListDO;
import com.brasator.candidate.ui.authentication.models.LoginOrCreateDO;
import com.brasator.candidate.ui.authentication.models.MobileAuthResponseDO;
import com.brasator.candidate.ui.authentication.models.OtpDO;
import com.brasator.candidate.ui.authentication.models.PasswordDO;
import com.brasator.candidate.ui.authentication.models.PasswordResetDO;
import com.brasator.candidate.ui.authentication.models.PhotoDO;
import com.brasator.candidate.ui.authentication.models.RecognizeUserDO;
import com.brasator.candidate.ui.authentication.models.ResumeDO;
import com.brasator.candidate.ui.authentication.models.SkillListDO;
import com.brasator.candidate.ui.authentication.models.SocialAuthDO;
import com.brasator.candidate.ui.authentication.models.TokenDO;
import com.brasator.candidate.ui.authentication.models.UserDO;
import com.brasator.candidate.ui.jobs.presenters.AutoLoginInternalDO;
import com.brasator.candidate.ui.newAuth2.data.SocialTokenDO;
import com.brasator.candidate.ui.newAuth2.models.EmailChangeRequestDO;
import com.brasator.candidate.ui.newAuth2.models.EmptyPartner;
import com.brasator.candidate.ui.newAuth2.models.SetPasswordDO;
import com.brasator.candidate.ui.settings.models.EmailChangeDO;
import com.truecaller.android.sdk.TrueProfile;

import java.io.File;
import java.util.List;

import retrofit2.Response;

import rx.Observable;

public interface CandidateRepository extends Repository {

    /**
     * Phone-only form, used by the Truecaller flow with sendOtp false; BaseAuthUseCase reads the
     * id from the RecognizeUserDO body and stores it with cacheUserId.
     */
    Observable<Response<RecognizeUserDO>> loginOrCreate(String phone, boolean sendOtp);

    /**
     * The other loginOrCreate overloads take a username and password with device and marketing
     * data, a mobile and password, or a UserNameModel, and each returns a RecognizeUserDO.
     */
    Observable<Response<RecognizeUserDO>> loginOrCreate(String username, String pass, GCMDeviceDO gcmDeviceDO, MarketingSourceDO source);

    Observable<Response<RecognizeUserDO>> loginOrCreate(String mobile, String password);

    Observable<Response<RecognizeUserDO>> loginOrCreate(UsernameUseCase.UsernameType.UserNameModel username);

    Observable<Response<TokenDO>> activateMobile(String id, String otp, GCMDeviceDO gcm, MarketingSourceDO source);

    /**
     * loginOrCreateAuth returns MobileAuthResponseDO rather than the TokenDO that activateMobile
     * and loginViaOtp return.
     */
    Observable<Response<MobileAuthResponseDO>> loginOrCreateAuth(String id, String otp);

    Observable<Response<MobileAuthResponseDO>> loginOrCreateAuth(LoginOrCreateDO request);

    Observable<Response<TokenDO>> loginViaOtp(String mobile, String otp, GCMDeviceDO gcmDeviceDO, MarketingSourceDO source);

    Observable<Response<TokenDO>> loginViaOtp(OtpDO otpDO);

    /**
     * Returns a CandidateListDO; the sign-in chains read the source of its first object to decide
     * whether the profile is complete.
     */
    Observable<Response<CandidateListDO>> getCandidateDetails();

    /**
     * Void cache methods like this one are called inside doOnNext steps, so they run before the
     * next network request in the chain.
     */
    void cachePasswordStatus(Boolean status);

    void cacheTokens(TokenDO tdo);

    void cacheUserId(String userId);

    String getUserId();

    boolean hasAccessToken();

    void cacheProfile(CandidateDO candidate);

    void cacheProgressiveProfile(CandidateDO candidateDO);

    /**
     * Takes the whole CandidateListDO from getCandidateDetails, while the overload above takes a
     * single CandidateDO.
     */
    void cacheProfile(CandidateListDO candidates);

    Observable<Response<TokenDO>> activateMobile(OtpDO otpDO);

    /**
     * Decides how sign-in ends: true lets the chain emit true, and false makes it fail with
     * UserNotProfiledException so that the presenter opens registration.
     */
    boolean isProfiled(CandidateSourceDO source);

    void setProfiled();

    void cacheUnverifiedMobile(String mobile);

    Observable<Response<TokenDO>> verifyMobileChange(String mobile, String otp);

    String getUnverifiedMobile();

    void removeUnverifiedMobile();

    boolean requiresProgressivePersonal();

    boolean requiresProgressiveResume();

    boolean requiresProgressiveProfessional();

    Observable<Response<TokenDO>> autoLogin(AutoLoginInternalDO autoLoginDO);

    Observable<Response<EmptyPartner>> emailOnlyRegisterUserForTypeChange(String body ,EmailChangeRequestDO changeRequestDO);

    Observable<Response<EmptyPartner>> validateOtpAndRegisterUserForTypeChange(String verificationId, OtpDO body);

    Observable<Response<ActivateMobileDO>> initiateMobileChange(String mobile);

    Observable<Response<ActivateEmailDO>> sendVerifyEmail();

    Observable<Response<EmailChangeDO>> changePassword(String oldPassword, String newPassword);

    Observable<Response<ActivateEmailDO>> initiateUnverifiedEmailChange(String email);

    Observable<Response<RecognizeUserDO>> recognizeUser(String username);

    Observable<Response<Object>> register(CandidateSourceDO source, boolean verification);

    Observable<Response<Object>> register(CandidateSourceDO candidateSourceDO, GCMDeviceDO gcmDeviceDO, MarketingSourceDO source, boolean verification);

    Observable<Response<PasswordResetDO>> initiateEmailResetPassword(String email);

    Observable<Response<TokenDO>> loginViaPassword(String username, String password, GCMDeviceDO gcmDeviceDO, MarketingSourceDO source);

    Observable<Response<TokenDO>> loginViaPassword(PasswordDO passwordDO);

    Observable<Response<PasswordResetDO>> resetPasswordByUserId(String userId);

    /**
     * Exchanges a refresh token for a new TokenDO, the same type that cacheTokens stores.
     */
    Observable<Response<TokenDO>> fetchAccessToken(String refreshToken);

    Observable<Response<UserDO>> updateUser(UserDO userDO);

    Observable<Response<IdResponseDO>> updateGCM(UserDO userDO);

    Observable<Response<File>> downloadResume(String resumeId);

    Observable<Response<CandidateDO>> getCandidateDetailsWithId();

    Observable<Response<CandidateDO>> update(CandidateSourceDO candidateSourceDO);

    Observable<Response<PhotoDO>> uploadPhoto(FileObject fileObject);

    Observable<Response<ResumeDO>> uploadResume(FileObject resume);

    /**
     * The only method typed with RxJava 2's io.reactivex.Observable, so callers must subscribe
     * with RxJava 2 types rather than rx.Subscriber.
     */
    io.reactivex.Observable<Response<ResumeDO>> uploadResumeReactiveX(FileObject fileObject);

    Observable<Response<SkillListDO>> getSkills(String query);

    Observable<Response<SkillListDO>> fetchRelatedSkills(String query);

    Observable<Response<Void>> deleteDiploma(DiplomaDO diplomaDO);

    Observable<Response<Void>> deleteEducation(EducationDO educationDO);

    Observable<Response<Void>> deleteExperience(ExperienceDO experienceDO);

    Observable<Response<ExperienceDO>> fetchExperience(String id);

    Observable<Response<EducationDO>> fetchEducation(String id);

    Observable<Response<DiplomaDO>> fetchDiploma(String id);

    Observable<Response<ExperienceDO>> updateExperience(ExperienceDO experienceDO);

    Observable<Response<EducationDO>> updateEducation(EducationDO educationDO);

    Observable<Response<DiplomaDO>> updateDiploma(DiplomaDO diplomaDO);

    Observable<Response<CityListDO>> fetchCities();

    Observable<Response<LanguageListDO>> getLanguages();

    /**
     * The two socialAuth overloads return different types: this one yields SocialTokenDO, while
     * the token-and-provider form below yields the TokenDO that BaseAuthUseCase caches directly.
     */
    Observable<Response<SocialTokenDO>> socialAuth(SocialAuthDO socialAuthDO);

    /**
     * Used by the Truecaller chain, which converts the SocialTokenDO into a TokenDO before caching
     * it.
     */
    Observable<Response<SocialTokenDO>> trueCallerAuth(final TrueProfile trueProfile);

    Observable<Response<TokenDO>> socialAuth(String token, String provider);

    Observable<Response<IdResponseDO>> updateGCMDebug(UserDO userDO, String auth);

    Observable<Response<IdResponseDO>> activateEmail(String candidateId);

    /**
     * getFunctionalAreas and getFunctionalAreaList emit plain lists with no Response wrapper, so
     * callers have no isSuccessful check to make.
     */
    Observable<List<FunctionalAreaEntity>> getFunctionalAreas();

    Observable<List<FunctionalAreaEntity>> getFunctionalAreaList();

    Observable<Response<Object>> trackNotification(String notificationId);

    void clearProfile();

    String getCandidateId();

    Observable<Response<GenerateOtpDO>> generateOtp(String mobile);

    Observable<Response<ForgotPasswordDO>> updatePasswordMobile(String mobile, String otp, String password);

    Observable<Response<TokenDO>> resetPassword(SetPasswordDO requestBody);
}
