/*
 * Reactive contract for the candidate sign-in and registration steps. Each method returns an
 * RxJava 2 Observable for one backend action: recognizing a user, logging in or creating an
 * account, password resets, OTP generation and OTP login, password login, social and Truecaller
 * sign-in, email verification, profile updates, resume upload and changing the account type.
 * Callers subscribe to get the parsed response. Failures arrive as the stream's error.
 */
package com.brasator.candidate.ui.newAuth2.data;

import com.brasator.candidate.data.network.FileObject;
import com.brasator.candidate.domain.base.Repository;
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
import com.brasator.candidate.ui.jobs.presenters.AutoLoginInternalDO;
import com.brasator.candidate.ui.newAuth2.models.Candidate;
import com.brasator.candidate.ui.newAuth2.models.EmptyPartner;
import com.brasator.candidate.ui.newAuth2.models.SetPasswordDO;
import com.brasator.candidate.ui.newAuth2.models.User;
import com.truecaller.android.sdk.TrueProfile;

import io.reactivex.Observable;

public interface AuthRepository extends Repository {

    Observable<MobileAuthResponseDO> loginOrCreate(User user);

    /**
     * Starts a reset from an email address. The overload that takes a SetPasswordDO is the later
     * step that sets the new password and returns a token.
     */
    Observable<PasswordResetDO> resetPassword(String email);

    Observable<PasswordResetDO> resetPasswordViaId(String id);

    /**
     * In RemoteAuthRepository this call also stores the id, which later calls read back.
     */
    Observable<GenerateOtpDO> triggerOTP(String id, String resetCodeType);

    Observable<TokenDO> loginViaOtp(OtpDO otpDO);

    Observable<TokenDO> loginViaPassword(PasswordDO passwordDO);

    Observable<ResumeDO> uploadResume(FileObject file);

    Observable<CandidateDO> update(CandidateSourceDO candidateSourceDO);

    Observable<CandidateListDO> getCandidateDetails();

    Observable<SocialTokenDO> trueCallerAuth(TrueProfile profile);

    Observable<SocialTokenDO> socialAuth(SocialAuthDO socialAuthDO);

    Observable<TokenDO> googleOAuthToken(String authCode);

    Observable<ActivateEmailDO> verifyEmail(String email);

    Observable<CandidateDO> patchUser(Candidate candidate);

    Observable<TokenDO> activateUser(OtpDO otpDO);

    Observable<TokenDO> resetPassword(SetPasswordDO setPasswordDO);

    Observable<TokenDO> autoLogin(AutoLoginInternalDO autoLoginDO);

    Observable<EmptyPartner> emailOnlyRegisterUserForTypeChange(String email);

    /**
     * Takes only the OTP. In RemoteAuthRepository the user id comes from the value stored by an
     * earlier triggerOTP or verifyEmail call.
     */
    Observable<EmptyPartner> validateOtpAndRegisterUserForTypeChange(OtpDO otpDO);

    Observable<RecognizeUserDO> recognizeUser(String emailOrMobile);
}
