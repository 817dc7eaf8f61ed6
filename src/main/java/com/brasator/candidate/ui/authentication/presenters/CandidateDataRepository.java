/*
 * Turns each repository call into a request body and a path, and returns the NetworkService's
 * Observable of the raw Response for the caller to subscribe to and inspect. getFunctionalAreas is
 * the one exception: it unwraps the body itself. User- and candidate-scoped paths read their ids
 * from Auth at the moment the path is built, so those ids must be available before such calls.
 * Most profile calls pass auth.getAuthMap(). The sign-in, OTP, reset and lookup calls send none or
 * an empty map. The cache methods write preference keys that the requiresProgressive* and
 * getUnverifiedMobile methods read back, and clearProfile wipes the store.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.app.models.MarketingSourceDO;
import com.brasator.candidate.base.models.JobRoleListDO;
import com.brasator.candidate.data.database.models.FunctionalAreaEntity;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.data.network.FileObject;
import com.brasator.candidate.data.network.MultiPartObject;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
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
import com.brasator.candidate.ui.authentication.models.TrueAuthDO;
import com.brasator.candidate.ui.authentication.models.UserDO;
import com.brasator.candidate.ui.jobs.presenters.AutoLoginInternalDO;
import com.brasator.candidate.ui.newAuth2.data.SocialTokenDO;
import com.brasator.candidate.ui.newAuth2.models.EmailChangeRequestDO;
import com.brasator.candidate.ui.newAuth2.models.EmptyPartner;
import com.brasator.candidate.ui.newAuth2.models.SetPasswordDO;
import com.brasator.candidate.ui.settings.models.EmailChangeDO;
import com.brasator.candidate.utils.ProgressiveUtil;
import com.brasator.candidate.utils.StringUtils;
import com.truecaller.android.sdk.TrueProfile;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;

/**
 * The sign-in and candidate-profile calls, each made through the NetworkService against the
 * server's "api/v4/" paths, and the caching of the signed-in state in the shared preferences
 * (the keys that Auth reads).
 */
public class CandidateDataRepository implements CandidateRepository {

    /**
     * Every relative path below is prepended with this prefix; only fetchAccessToken uses an
     * absolute URL instead.
     */
    private static final String PREFIX = "api/v4/";

    /**
     * auth supplies the user id, candidate id and auth map, and sharedPrefService holds all state
     * cached by this class.
     */
    private final Auth auth;
    private final NetworkService service;
    private final SharedPrefService sharedPrefService;

    @Inject
    public CandidateDataRepository(Auth auth, NetworkService service, SharedPrefService sharedPrefService) {
        this.auth = auth;
        this.service = service;
        this.sharedPrefService = sharedPrefService;
    }

    /**
     * The four loginOrCreate overloads post to the same "login_or_create/" path and parse a
     * RecognizeUserDO. They differ only in which LoginOrCreateDO fields they fill, and none of
     * them sends the auth map.
     */
    @Override
    public Observable<Response<RecognizeUserDO>> loginOrCreate(String phone, boolean sendOtp) {
        LoginOrCreateDO request = new LoginOrCreateDO().setMobile(phone).setSendOtpOrCode(sendOtp);
        return service.post(RecognizeUserDO.class, PREFIX + "login_or_create/", request);
    }

    @Override
    public Observable<Response<RecognizeUserDO>> loginOrCreate(String mobile, String email, GCMDeviceDO gcmDeviceDO, MarketingSourceDO source) {
        LoginOrCreateDO request = new LoginOrCreateDO().setMobile(mobile).setEmail(email)
                .setDeviceDO(gcmDeviceDO).setMarketingSourceDO(source);
        return service.post(RecognizeUserDO.class, PREFIX + "login_or_create/", request);
    }

    @Override
    public Observable<Response<RecognizeUserDO>> loginOrCreate(String mobile, String email) {
        LoginOrCreateDO request = new LoginOrCreateDO().setMobile(mobile).setEmail(email);
        return service.post(RecognizeUserDO.class, PREFIX + "login_or_create/", request);
    }

    /**
     * Any type other than MOBILE, including a null type, goes into the email field, so exactly one
     * of mobile and email is set.
     */
    @Override
    public Observable<Response<RecognizeUserDO>> loginOrCreate(UsernameUseCase.UsernameType.UserNameModel username) {
        LoginOrCreateDO request = new LoginOrCreateDO();
        if (username.getUsernameType() == UsernameUseCase.UsernameType.MOBILE) {
            request.setMobile(username.getUserName());
        } else {
            request.setEmail(username.getUserName());
        }
        return service.post(RecognizeUserDO.class, PREFIX + "login_or_create/", request);
    }

    /**
     * Identifies the user by id, not by mobile: otp() receives a null mobile, and the request then
     * goes to activate_mobile/.
     */
    @Override
    public Observable<Response<TokenDO>> activateMobile(String id, String otp, GCMDeviceDO gcm, MarketingSourceDO source) {
        return activateMobile(otp(id, null, otp, gcm, source));
    }

    /**
     * Reuses the login_or_create path but sends an OtpDO body holding the user id and OTP, with no
     * device or source. The reply is parsed as MobileAuthResponseDO rather than RecognizeUserDO.
     */
    @Override
    public Observable<Response<MobileAuthResponseDO>> loginOrCreateAuth(String id, String otp) {
        return service.post(MobileAuthResponseDO.class, PREFIX + "login_or_create/", otp(id, null, otp, null, null));
    }

    @Override
    public Observable<Response<MobileAuthResponseDO>> loginOrCreateAuth(LoginOrCreateDO request) {
        return service.post(MobileAuthResponseDO.class, PREFIX + "login_or_create/", request);
    }

    /**
     * The reverse of activateMobile: here the user is named by mobile, and the user id is left
     * null.
     */
    @Override
    public Observable<Response<TokenDO>> loginViaOtp(String mobile, String otp, GCMDeviceDO gcmDeviceDO, MarketingSourceDO source) {
        return loginViaOtp(otp(null, mobile, otp, gcmDeviceDO, source));
    }

    @Override
    public Observable<Response<TokenDO>> loginViaOtp(OtpDO otpDO) {
        return service.post(TokenDO.class, PREFIX + "login_via_otp/", otpDO);
    }

    /**
     * Fetches the candidate list using the auth map. cacheProfile(CandidateListDO) caches only the
     * first entry of this list.
     */
    @Override
    public Observable<Response<CandidateListDO>> getCandidateDetails() {
        return service.get(CandidateListDO.class, PREFIX + "candidate/", auth.getAuthMap());
    }

    /**
     * A null status is stored as false, so the key always holds a plain boolean.
     */
    @Override
    public void cachePasswordStatus(Boolean status) {
        sharedPrefService.storeValue("passwordExists", status != null && status);
    }

    /**
     * Either both tokens are written or neither is. If either is null or empty, nothing is stored
     * and the earlier pair stays in place, so the two keys are never half-replaced.
     */
    @Override
    public void cacheTokens(TokenDO tdo) {
        if (tdo == null || StringUtils.isEmpty(tdo.getAccessToken()) || StringUtils.isEmpty(tdo.getRefreshToken())) {
            return;
        }
        sharedPrefService.storeValue("accessToken", tdo.getAccessToken());
        sharedPrefService.storeValue("refreshToken", tdo.getRefreshToken());
    }

    @Override
    public void cacheUserId(String userId) {
        sharedPrefService.storeValue("userId", userId);
    }

    /**
     * Read from Auth, not from the preferences here. userPath, and through it every user-scoped
     * call, depends on this value.
     */
    @Override
    public String getUserId() {
        return auth.getUserId();
    }

    /**
     * Delegates to Auth.isLoggedIn; this class does not check the cached token itself.
     */
    @Override
    public boolean hasAccessToken() {
        return auth.isLoggedIn();
    }

    /**
     * candidate must be non-null. The candidate id is always stored, but the user fields are
     * stored only when both the source and its user exist, and a null source also skips the
     * referral account. A null or empty email or mobile is stored as "". A verified flag is stored
     * true only when the server says verified and the value is non-empty: a user with
     * emailVerified true but a null email stores emailVerified false and "" for both email keys.
     * The method ends by refreshing the progressive flags.
     */
    @Override
    public void cacheProfile(CandidateDO candidate) {
        CandidateSourceDO source = candidate.getSource();
        UserDO user = source == null ? null : source.getUser();
        sharedPrefService.storeValue("candidateId", candidate.getId());
        if (user != null) {
            sharedPrefService.storeValue("userId", user.getId());
            String email = StringUtils.notEmpty(user.getEmail()) ? user.getEmail() : "";
            String mobile = StringUtils.notEmpty(user.getMobile()) ? user.getMobile() : "";
            sharedPrefService.storeValue("emailVerified", Boolean.TRUE.equals(user.getEmailVerified()) && !email.isEmpty());
            sharedPrefService.storeValue("unverifiedEmail", email);
            sharedPrefService.storeValue("candidateEmail", email);
            sharedPrefService.storeValue("mobileVerified", Boolean.TRUE.equals(user.getMobileVerified()) && !mobile.isEmpty());
            // Replaces whatever cacheUnverifiedMobile stored with the profile's current mobile.
            sharedPrefService.storeValue("unverifiedMobile", mobile);
            sharedPrefService.storeValue("candidateMobile", mobile);
        }
        if (source != null) {
            sharedPrefService.storeValue("referralAccountId", source.getReferralAccountId());
        }
        cacheProgressiveProfile(candidate);
    }

    /**
     * Stores three flags that the requiresProgressive* methods invert, so a stored true makes the
     * matching method return false.
     */
    @Override
    public void cacheProgressiveProfile(CandidateDO candidateDO) {
        sharedPrefService.storeValue("progressivePersonal", ProgressiveUtil.isProfiledProgressivePersonal(candidateDO));
        sharedPrefService.storeValue("progressiveProfessional", ProgressiveUtil.isProfiledProgressiveProfessional(candidateDO));
        sharedPrefService.storeValue("progressiveResume", ProgressiveUtil.isProfiledProgressiveResume(candidateDO));
    }

    /**
     * A null list, null objects or an empty list leave the cache untouched. Otherwise only the
     * first candidate is cached, and any others are ignored.
     */
    @Override
    public void cacheProfile(CandidateListDO candidates) {
        if (candidates == null || candidates.getObjects() == null || candidates.getObjects().isEmpty()) {
            return;
        }
        cacheProfile(candidates.getObjects().get(0));
    }

    /**
     * Posted without the auth map; only the OtpDO body identifies the user.
     */
    @Override
    public Observable<Response<TokenDO>> activateMobile(OtpDO otpDO) {
        return service.post(TokenDO.class, PREFIX + "activate_mobile/", otpDO);
    }

    /**
     * A null source counts as not profiled. This reads only the given source and does not consult
     * the "isProfiled" preference that setProfiled writes.
     */
    @Override
    public boolean isProfiled(CandidateSourceDO source) {
        return source != null && source.isProfiled();
    }

    /**
     * Only ever writes true; apart from clearProfile, nothing in this class resets the key.
     */
    @Override
    public void setProfiled() {
        sharedPrefService.storeValue("isProfiled", true);
    }

    @Override
    public void cacheUnverifiedMobile(String mobile) {
        sharedPrefService.storeValue("unverifiedMobile", mobile);
    }

    /**
     * Sends the new mobile and the OTP as a PATCH on the current user's verify_mobile_change/
     * path, with the auth map, and parses a TokenDO from the reply. A user id must be available
     * from Auth first.
     */
    @Override
    public Observable<Response<TokenDO>> verifyMobileChange(String mobile, String otp) {
        ActivateMobileDO request = new ActivateMobileDO();
        request.setNewMobile(mobile);
        request.setOtp(otp);
        return service.patch(TokenDO.class, userPath("verify_mobile_change/"), auth.getAuthMap(), request);
    }

    /**
     * Falls back to "" when the key is absent.
     */
    @Override
    public String getUnverifiedMobile() {
        return sharedPrefService.retrieveValue("unverifiedMobile", "");
    }

    @Override
    public void removeUnverifiedMobile() {
        sharedPrefService.removeValue("unverifiedMobile");
    }

    /**
     * These three methods return true when their flag was never cached, for example after
     * clearProfile, and return false once cacheProgressiveProfile stores true.
     */
    @Override
    public boolean requiresProgressivePersonal() {
        return !sharedPrefService.retrieveValue("progressivePersonal", false);
    }

    @Override
    public boolean requiresProgressiveResume() {
        return !sharedPrefService.retrieveValue("progressiveResume", false);
    }

    @Override
    public boolean requiresProgressiveProfessional() {
        return !sharedPrefService.retrieveValue("progressiveProfessional", false);
    }

    /**
     * Sends an empty map instead of the auth map, so only the AutoLoginInternalDO body reaches
     * verify_email/; the reply is parsed as tokens.
     */
    @Override
    public Observable<Response<TokenDO>> autoLogin(AutoLoginInternalDO autoLoginDO) {
        return service.patch(TokenDO.class, PREFIX + "user/verify_email/", new HashMap<String, String>(), autoLoginDO);
    }

    /**
     * The user id comes from the caller, not from Auth, and no auth map is sent, so nothing needs
     * to be cached before this call.
     */
    @Override
    public Observable<Response<EmptyPartner>> emailOnlyRegisterUserForTypeChange(String userId, EmailChangeRequestDO changeRequestDO) {
        return service.post(EmptyPartner.class,
                PREFIX + "user/" + userId + "/email_only_register_user_for_type_change/", changeRequestDO);
    }

    /**
     * The path segment here is the caller's verification id, not a user id.
     */
    @Override
    public Observable<Response<EmptyPartner>> validateOtpAndRegisterUserForTypeChange(String verificationId, OtpDO body) {
        return service.post(EmptyPartner.class,
                PREFIX + "user/" + verificationId + "/validate_otp_and_register_user_for_type_change/", body);
    }

    /**
     * Posts only the new mobile to the current user's path, with the auth map.
     */
    @Override
    public Observable<Response<ActivateMobileDO>> initiateMobileChange(String mobile) {
        ActivateMobileDO request = new ActivateMobileDO();
        request.setNewMobile(mobile);
        return service.post(ActivateMobileDO.class, userPath("initiate_mobile_change/"), auth.getAuthMap(), request);
    }

    /**
     * The user id goes into both the path and the body, and both copies are read from Auth at call
     * time.
     */
    @Override
    public Observable<Response<ActivateEmailDO>> sendVerifyEmail() {
        ActivateEmailDO request = new ActivateEmailDO();
        request.setUserId(getUserId());
        return service.patch(ActivateEmailDO.class, userPath("send_verification_email/"), auth.getAuthMap(), request);
    }

    /**
     * LinkedHashMap keeps old_password ahead of new_password when the body is serialized. The
     * reply is parsed as EmailChangeDO.
     */
    @Override
    public Observable<Response<EmailChangeDO>> changePassword(String oldPassword, String newPassword) {
        Map<String, String> request = new LinkedHashMap<>();
        request.put("old_password", oldPassword);
        request.put("new_password", newPassword);
        return service.post(EmailChangeDO.class, userPath("change_password/"), auth.getAuthMap(), request);
    }

    /**
     * Sends no auth map, only the user id in the path; generateOtp does the same.
     */
    @Override
    public Observable<Response<ActivateEmailDO>> initiateUnverifiedEmailChange(String email) {
        ActivateEmailDO request = new ActivateEmailDO();
        request.setNewEmail(email);
        return service.post(ActivateEmailDO.class, userPath("initiate_unverified_email_change/"), request);
    }

    /**
     * The user name travels as the "username" query parameter of a GET, not in a request body.
     */
    @Override
    public Observable<Response<RecognizeUserDO>> recognizeUser(String username) {
        HashMap<String, String> query = new HashMap<>();
        query.put("username", username);
        return service.getWithQueries(RecognizeUserDO.class, PREFIX + "recognize_user/", query);
    }

    @Override
    public Observable<Response<Object>> register(CandidateSourceDO source, boolean verification) {
        return register(source, null, null, verification);
    }

    /**
     * The body is a LinkedHashMap, so its keys go out in the order they are put here. The
     * candidate id for the path comes from Auth, and the reply is parsed only as Object.
     */
    @Override
    public Observable<Response<Object>> register(CandidateSourceDO candidateSourceDO, GCMDeviceDO gcmDeviceDO, MarketingSourceDO source, boolean verification) {
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("source", candidateSourceDO);
        request.put("gcm_device", gcmDeviceDO);
        request.put("marketing_source", source);
        request.put("verification", verification);
        return service.patch(Object.class, candidatePath(""), auth.getAuthMap(), request);
    }

    @Override
    public Observable<Response<PasswordResetDO>> initiateEmailResetPassword(String email) {
        PasswordResetDO request = new PasswordResetDO();
        request.setEmail(email);
        return service.post(PasswordResetDO.class, PREFIX + "initiate_email_reset_password/", request);
    }

    /**
     * Copies all four arguments into a PasswordDO without checking them and hands it to the
     * single-argument overload, which does the post.
     */
    @Override
    public Observable<Response<TokenDO>> loginViaPassword(String username, String password, GCMDeviceDO gcmDeviceDO, MarketingSourceDO source) {
        PasswordDO request = new PasswordDO();
        request.setUsername(username);
        request.setPassword(password);
        request.setDeviceDO(gcmDeviceDO);
        request.setMarketingSourceDO(source);
        return loginViaPassword(request);
    }

    @Override
    public Observable<Response<TokenDO>> loginViaPassword(PasswordDO passwordDO) {
        return service.post(TokenDO.class, PREFIX + "password_login/", passwordDO);
    }

    /**
     * Names the user in the path and sends an empty PasswordResetDO with an empty auth map, so it
     * needs no cached id or token.
     */
    @Override
    public Observable<Response<PasswordResetDO>> resetPasswordByUserId(String userId) {
        return service.patch(PasswordResetDO.class, PREFIX + "user/" + userId + "/send_pwd_reset_email/",
                new HashMap<String, String>(), new PasswordResetDO());
    }

    /**
     * Exchanges a Google sign-in code for tokens at Google's token endpoint.
     */
    @Override
    public Observable<Response<TokenDO>> fetchAccessToken(String refreshToken) {
        Map<String, String> request = new LinkedHashMap<>();
        // The argument is sent under "code" with a fixed authorization_code grant. The absolute
        // URL bypasses PREFIX, which is why postAt is used instead of post.
        request.put("code", refreshToken);
        request.put("grant_type", "authorization_code");
        return service.postAt(TokenDO.class, "https://www.googleapis.com/oauth2/v4/token", request);
    }

    /**
     * PATCHes the whole UserDO at the current user's path, with the auth map.
     */
    @Override
    public Observable<Response<UserDO>> updateUser(UserDO userDO) {
        return service.patch(UserDO.class, userPath(""), auth.getAuthMap(), userDO);
    }

    /**
     * Uses the user id from Auth. updateGCMDebug takes the same body but lets the caller name the
     * user.
     */
    @Override
    public Observable<Response<IdResponseDO>> updateGCM(UserDO userDO) {
        return updateGCMDebug(userDO, getUserId());
    }

    /**
     * The resume id goes into the path exactly as given, and the file is fetched with the auth
     * map.
     */
    @Override
    public Observable<Response<File>> downloadResume(String resumeId) {
        return service.getFileFrom(PREFIX + "resume/" + resumeId + "/", auth.getAuthMap());
    }

    /**
     * Fetches a single CandidateDO by the candidate id from Auth, whereas getCandidateDetails
     * fetches a list without an id in the path.
     */
    @Override
    public Observable<Response<CandidateDO>> getCandidateDetailsWithId() {
        return service.get(CandidateDO.class, candidatePath(""), auth.getAuthMap());
    }

    /**
     * Uses the same path and verb as register, but sends the bare source instead of the wrapper
     * map and parses a CandidateDO.
     */
    @Override
    public Observable<Response<CandidateDO>> update(CandidateSourceDO candidateSourceDO) {
        return service.patch(CandidateDO.class, candidatePath(""), auth.getAuthMap(), candidateSourceDO);
    }

    /**
     * Photo and resume uploads are multipart PUTs. The part name, "photo" or "resume", is the form
     * field the file is sent under.
     */
    @Override
    public Observable<Response<PhotoDO>> uploadPhoto(FileObject fileObject) {
        return service.putFile(PhotoDO.class, PREFIX + "photo_upload/", auth.getAuthMap(),
                new MultiPartObject("photo", fileObject));
    }

    @Override
    public Observable<Response<ResumeDO>> uploadResume(FileObject resume) {
        return service.putFile(ResumeDO.class, PREFIX + "resume_upload/", auth.getAuthMap(),
                new MultiPartObject("resume", resume));
    }

    /**
     * Performs the same upload as uploadResume, but returns an RxJava 2 Observable and sends no
     * auth map.
     */
    @Override
    public io.reactivex.Observable<Response<ResumeDO>> uploadResumeReactiveX(FileObject fileObject) {
        return service.putFileReactiveX(ResumeDO.class, PREFIX + "resume_upload/", new MultiPartObject("resume", fileObject));
    }

    /**
     * The query goes out as the single "q" parameter built by q().
     */
    @Override
    public Observable<Response<SkillListDO>> getSkills(String query) {
        return service.getWithQueries(SkillListDO.class, PREFIX + "skill/", q(query));
    }

    @Override
    public Observable<Response<SkillListDO>> fetchRelatedSkills(String query) {
        return service.getWithQueries(SkillListDO.class, PREFIX + "skill/related_skills/", q(query));
    }

    /**
     * id() prints the Double id as a whole number, so 12.0 becomes "12" and the path has no
     * decimal point. These delete calls send no auth map.
     */
    @Override
    public Observable<Response<Void>> deleteDiploma(DiplomaDO diplomaDO) {
        return service.delete(PREFIX + "diploma/" + id(diplomaDO.getId()) + "/");
    }

    @Override
    public Observable<Response<Void>> deleteEducation(EducationDO educationDO) {
        return service.delete(PREFIX + "education/" + id(educationDO.getId()) + "/");
    }

    /**
     * getId() is concatenated directly here, so its own string form is what appears in the path.
     */
    @Override
    public Observable<Response<Void>> deleteExperience(ExperienceDO experienceDO) {
        return service.delete(PREFIX + "experience/" + experienceDO.getId() + "/");
    }

    /**
     * These three fetches take the id as a string, put it into the path unchanged, and send the
     * auth map.
     */
    @Override
    public Observable<Response<ExperienceDO>> fetchExperience(String id) {
        return service.get(ExperienceDO.class, PREFIX + "experience/" + id + "/", auth.getAuthMap());
    }

    @Override
    public Observable<Response<EducationDO>> fetchEducation(String id) {
        return service.get(EducationDO.class, PREFIX + "education/" + id + "/", auth.getAuthMap());
    }

    @Override
    public Observable<Response<DiplomaDO>> fetchDiploma(String id) {
        return service.get(DiplomaDO.class, PREFIX + "diploma/" + id + "/", auth.getAuthMap());
    }

    /**
     * A new record (no id yet) is created, an existing one patched.
     */
    @Override
    public Observable<Response<ExperienceDO>> updateExperience(ExperienceDO experienceDO) {
        if (experienceDO.getId() == null) {
            return service.post(ExperienceDO.class, PREFIX + "experience/", auth.getAuthMap(), experienceDO);
        }
        return service.patch(ExperienceDO.class, PREFIX + "experience/" + experienceDO.getId() + "/", auth.getAuthMap(), experienceDO);
    }

    @Override
    public Observable<Response<EducationDO>> updateEducation(EducationDO educationDO) {
        if (educationDO.getId() == null) {
            return service.post(EducationDO.class, PREFIX + "education/", auth.getAuthMap(), educationDO);
        }
        // id() turns a Double id such as 7.0 into "7" for the path, whereas updateExperience
        // concatenates its id without it.
        return service.patch(EducationDO.class, PREFIX + "education/" + id(educationDO.getId()) + "/", auth.getAuthMap(), educationDO);
    }

    @Override
    public Observable<Response<DiplomaDO>> updateDiploma(DiplomaDO diplomaDO) {
        if (diplomaDO.getId() == null) {
            return service.post(DiplomaDO.class, PREFIX + "diploma/", auth.getAuthMap(), diplomaDO);
        }
        return service.patch(DiplomaDO.class, PREFIX + "diploma/" + id(diplomaDO.getId()) + "/", auth.getAuthMap(), diplomaDO);
    }

    /**
     * Reference lists are fetched without the auth map.
     */
    @Override
    public Observable<Response<CityListDO>> fetchCities() {
        return service.get(CityListDO.class, PREFIX + "city/");
    }

    @Override
    public Observable<Response<LanguageListDO>> getLanguages() {
        return service.get(LanguageListDO.class, PREFIX + "language/");
    }

    /**
     * Parses a SocialTokenDO, while the two-argument overload below hits the same path but parses
     * a TokenDO.
     */
    @Override
    public Observable<Response<SocialTokenDO>> socialAuth(SocialAuthDO socialAuthDO) {
        return service.post(SocialTokenDO.class, PREFIX + "social_oauth/", socialAuthDO);
    }

    /**
     * Sends the signed Truecaller profile with the user id cached by the first sign-in step.
     */
    @Override
    public Observable<Response<SocialTokenDO>> trueCallerAuth(TrueProfile trueProfile) {
        TrueAuthDO request = new TrueAuthDO();
        request.setPayload(trueProfile.payload);
        request.setSignature(trueProfile.signature);
        request.setSignatureAlgorithm(trueProfile.signatureAlgorithm);
        request.setRequestNonce(trueProfile.requestNonce);
        request.setUserId(getUserId());
        return service.post(SocialTokenDO.class, PREFIX + "truecaller_oauth/", request);
    }

    /**
     * Sets only the token and the provider, so this path sends no device or marketing source.
     */
    @Override
    public Observable<Response<TokenDO>> socialAuth(String token, String provider) {
        SocialAuthDO request = new SocialAuthDO();
        request.setAccessToken(token);
        request.setProvider(provider);
        return service.post(TokenDO.class, PREFIX + "social_oauth/", request);
    }

    /**
     * Registers the device (push registration) with the given user.
     */
    @Override
    public Observable<Response<IdResponseDO>> updateGCMDebug(UserDO userDO, String userId) {
        // The body is the whole UserDO, and the reply is parsed only for an id.
        return service.patch(IdResponseDO.class, PREFIX + "user/" + userId + "/update_gcm_device/", auth.getAuthMap(), userDO);
    }

    /**
     * The candidate id comes from the caller and the body is an empty map, so the server receives
     * only the path and the auth map.
     */
    @Override
    public Observable<Response<IdResponseDO>> activateEmail(String candidateId) {
        return service.patch(IdResponseDO.class, PREFIX + "candidate/" + candidateId + "/activate_email/",
                auth.getAuthMap(), new HashMap<String, String>());
    }

    /**
     * This call unwraps the Response instead of returning it. A successful reply with a body emits
     * its list; anything else, including a success with no body, becomes an error built by
     * NetworkException.createInstance. The query asks for up to 500 areas at once, and there is no
     * paging here.
     */
    @Override
    public Observable<List<FunctionalAreaEntity>> getFunctionalAreas() {
        HashMap<String, String> query = new HashMap<>();
        query.put("limit", "500");
        return service.getWithQueries(JobRoleListDO.class, PREFIX + "functional_area/", query)
                .switchMap(response -> response.isSuccessful() && response.body() != null
                        ? Observable.just(response.body().getFunctionEntities())
                        : Observable.<List<FunctionalAreaEntity>>error(NetworkException.createInstance(response)));
    }

    /**
     * An alias for getFunctionalAreas that sends the same request each time.
     */
    @Override
    public Observable<List<FunctionalAreaEntity>> getFunctionalAreaList() {
        return getFunctionalAreas();
    }

    /**
     * Posts an empty map as the body, with the auth map, and leaves the reply untyped.
     */
    @Override
    public Observable<Response<Object>> trackNotification(String notificationId) {
        return service.post(Object.class, PREFIX + "notification/" + notificationId + "/track/",
                auth.getAuthMap(), new HashMap<String, String>());
    }

    /**
     * Forgets the signed-in user and everything cached about them.
     */
    @Override
    public void clearProfile() {
        // Apart from removeUnverifiedMobile, this is the only removal from the store in this
        // class.
        sharedPrefService.clearPreferences();
    }

    @Override
    public String getCandidateId() {
        return auth.getCandidateId();
    }

    /**
     * Sends an OTP to the user whose id was cached; the argument is the reset code type.
     */
    @Override
    public Observable<Response<GenerateOtpDO>> generateOtp(String resetCodeType) {
        GenerateOtpDO request = new GenerateOtpDO();
        request.setResetCodeType(resetCodeType);
        // Posted without the auth map; only the user id from Auth, placed in the path, identifies
        // the user.
        return service.post(GenerateOtpDO.class, userPath("generate_otp/"), request);
    }

    /**
     * The mobile and OTP in the body identify the user, with an empty auth map, and the reply is
     * parsed into the same ForgotPasswordDO type.
     */
    @Override
    public Observable<Response<ForgotPasswordDO>> updatePasswordMobile(String mobile, String otp, String password) {
        return service.patch(ForgotPasswordDO.class, PREFIX + "user/update_password_mobile/",
                new HashMap<String, String>(), new ForgotPasswordDO(mobile, otp, password));
    }

    /**
     * Sends an empty auth map; the SetPasswordDO body carries everything sent, and the reply is
     * parsed as tokens.
     */
    @Override
    public Observable<Response<TokenDO>> resetPassword(SetPasswordDO requestBody) {
        return service.patch(TokenDO.class, PREFIX + "user/reset_password/", new HashMap<String, String>(), requestBody);
    }

    /**
     * Reads the user id from Auth on every call: with id 42, "change_password/" gives
     * "api/v4/user/42/change_password/". An empty action leaves the path ending in "/", and a null
     * id is concatenated as the text "null".
     */
    private String userPath(String action) {
        return PREFIX + "user/" + getUserId() + "/" + action;
    }

    /**
     * Builds the same shape with the candidate id. register, update and getCandidateDetailsWithId
     * pass "", so with id 7 they get "api/v4/candidate/7/".
     */
    private String candidatePath(String action) {
        return PREFIX + "candidate/" + getCandidateId() + "/" + action;
    }

    /**
     * Builds the OtpDO shared by the OTP calls. Callers leave null whichever of user id or mobile
     * they do not use, and a null device or source is passed through as is.
     */
    private static OtpDO otp(String userId, String mobile, String otp, GCMDeviceDO gcm, MarketingSourceDO source) {
        OtpDO request = new OtpDO();
        request.setUserId(userId);
        request.setMobile(mobile);
        request.setLoginOtp(otp);
        request.setDeviceDO(gcm);
        request.setMarketingSourceDO(source);
        return request;
    }

    /**
     * Creates a fresh map on each call holding just the "q" key; a null query is stored as a null
     * value.
     */
    private static HashMap<String, String> q(String query) {
        HashMap<String, String> params = new HashMap<>();
        params.put("q", query);
        return params;
    }

    /**
     * longValue truncates toward zero, so 12.0 gives "12" and 12.7 also gives "12". Callers must
     * pass a non-null id, because a null one throws NullPointerException.
     */
    private static String id(Double id) {
        return String.valueOf(id.longValue());
    }
}
