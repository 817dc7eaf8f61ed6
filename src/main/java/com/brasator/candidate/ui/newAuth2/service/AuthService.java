/*
 * Declares the Retrofit endpoints for sign-in and account setup, each returning an RxJava
 * Observable that emits the parsed response body. Most paths are relative to the client's base URL
 * under the shared version prefix; the Google token call uses an absolute URL, which Retrofit
 * sends as is. The flows covered include recognising a username, OTP and password login, email
 * verification and password reset, and resume upload. They also cover candidate profile updates,
 * social and third-party sign-in, and OTP or email registration for a user-type change.
 */
package com.brasator.candidate.ui.newAuth2.service;

import com.brasator.candidate.ui.authentication.models.ActivateEmailDO;
import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.brasator.candidate.ui.authentication.models.CandidateListDO;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.GenerateOtpDO;
import com.brasator.candidate.ui.authentication.models.MobileAuthResponseDO;
import com.brasator.candidate.ui.authentication.models.OtpDO;
import com.brasator.candidate.ui.authentication.models.PasswordDO;
import com.brasator.candidate.ui.authentication.models.PasswordResetDO;
import com.brasator.candidate.ui.authentication.models.RecognizeUserDO;
import com.brasator.candidate.ui.authentication.models.ResumeDO;
import com.brasator.candidate.ui.authentication.models.SocialAuthDO;
import com.brasator.candidate.ui.authentication.models.TokenDO;
import com.brasator.candidate.ui.authentication.models.TrueAuthDO;
import com.brasator.candidate.ui.jobs.presenters.AutoLoginInternalDO;
import com.brasator.candidate.ui.newAuth2.data.SocialTokenDO;
import com.brasator.candidate.ui.newAuth2.models.Candidate;
import com.brasator.candidate.ui.newAuth2.models.EmailChangeRequestDO;
import com.brasator.candidate.ui.newAuth2.models.EmptyPartner;
import com.brasator.candidate.ui.newAuth2.models.SetPasswordDO;
import com.brasator.candidate.ui.newAuth2.models.User;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AuthService {

    /**
     * Prepended to each relative path below; changing it moves all of them except the absolute
     * Google token URL.
     */
    String PATH_PREFIX = "api/v4/";

    /**
     * encoded = true makes Retrofit put the username into the query string without
     * percent-encoding it, so any reserved characters must already be encoded by the caller.
     */
    @GET(PATH_PREFIX + "recognize_user/")
    Observable<RecognizeUserDO> recognizeUser(@Query(value = "username", encoded = true) String username);

    @POST(PATH_PREFIX + "activate_mobile/")
    Observable<TokenDO> activateUser(@Body OtpDO user);

    @POST(PATH_PREFIX + "login_via_otp/")
    Observable<TokenDO> loginViaOtp(@Body OtpDO user);

    @POST(PATH_PREFIX + "login_or_create/")
    Observable<MobileAuthResponseDO> loginOrCreate(@Body User user);

    /**
     * Despite the method name, this sends a PATCH to the email verification path with the
     * auto-login body and gets a token back.
     */
    @PATCH(PATH_PREFIX + "user/verify_email/")
    Observable<TokenDO> autoLogin(@Body AutoLoginInternalDO autoLoginDO);

    /**
     * Overloaded with the POST below, and Java picks the endpoint by argument type: a
     * SetPasswordDO goes to the PATCH reset path, while a PasswordResetDO starts the email reset.
     */
    @PATCH(PATH_PREFIX + "user/reset_password/")
    Observable<TokenDO> resetPassword(@Body SetPasswordDO passwordDO);

    @POST(PATH_PREFIX + "initiate_email_reset_password/")
    Observable<PasswordResetDO> resetPassword(@Body PasswordResetDO passwordResetDO);

    @PATCH(PATH_PREFIX + "user/{user_id}/send_pwd_reset_email/")
    Observable<PasswordResetDO> resetPasswordByUserId(@Path("user_id") String userId, @Body PasswordResetDO passwordResetDO);

    @POST(PATH_PREFIX + "password_login/")
    Observable<TokenDO> loginViaPassword(@Body PasswordDO passwordDO);

    /**
     * Multipart with a single part, so the caller builds that part with its own form field name
     * and content type.
     */
    @Multipart
    @PUT(PATH_PREFIX + "resume_upload/")
    Observable<ResumeDO> uploadResume(@Part MultipartBody.Part file);

    @PATCH(PATH_PREFIX + "user/{user_id}/send_verification_email/")
    Observable<ActivateEmailDO> verifyEmail(@Path("user_id") String userID, @Body ActivateEmailDO activateEmailDO);

    @POST(PATH_PREFIX + "user/{user_id}/generate_otp/")
    Observable<GenerateOtpDO> triggerOtp(@Path("user_id") String userId, @Body GenerateOtpDO generateOtpDO);

    /**
     * Two methods PATCH the same candidate path pattern with different bodies: this one sends a
     * full Candidate, and updateCandidate below sends a CandidateSourceDO.
     */
    @PATCH(PATH_PREFIX + "candidate/{user_id}/")
    Observable<CandidateDO> patchUser(@Path("user_id") String userId, @Body Candidate candidate);

    @PATCH(PATH_PREFIX + "candidate/{candidate_id}/")
    Observable<CandidateDO> updateCandidate(@Path("candidate_id") String candidateId, @Body CandidateSourceDO candidateSourceDO);

    @GET(PATH_PREFIX + "candidate/")
    Observable<CandidateListDO> getCandidateDetails();

    /**
     * Form-encoded POST to an absolute URL, so it bypasses the base URL and prefix; the five
     * fields have the shape of an OAuth 2.0 authorization-code token exchange, and the reply is
     * parsed into TokenDO.
     */
    @FormUrlEncoded
    @POST("https://www.googleapis.com/oauth2/v4/token")
    Observable<TokenDO> googleOAuth(@Field("code") String code,
                                    @Field("client_id") String client_id,
                                    @Field("client_secret") String client_secret,
                                    @Field("redirect_uri") String redirect_uri,
                                    @Field("grant_type") String grant_type);


    @POST(PATH_PREFIX + "social_oauth/")
    Observable<SocialTokenDO> socialAuth(@Body SocialAuthDO socialAuthDO);

    @POST(PATH_PREFIX + "truecaller_oauth/")
    Observable<SocialTokenDO> trueCallerAuth(@Body TrueAuthDO trueCallerAuthDO);

    /**
     * Both type-change registrations reply with an EmptyPartner body; this one submits an OTP, and
     * the one below works from an email change request.
     */
    @POST(PATH_PREFIX + "user/{user_id}/validate_otp_and_register_user_for_type_change/")
    Observable<EmptyPartner> validateOtpAndRegisterUserForTypeChange(@Path("user_id") String userId, @Body OtpDO user);


    @POST(PATH_PREFIX + "user/{user_id}/email_only_register_user_for_type_change/")
    Observable<EmptyPartner> emailOnlyRegisterUserForTypeChange(@Path("user_id") String userId, @Body EmailChangeRequestDO emailChangeRequestDO);
}
