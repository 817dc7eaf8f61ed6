/*
 * Implements AuthRepository on top of CandidateRepository, whose calls return RxJava 1 Observables
 * of Retrofit Responses. Each method passes its call through ResponseObservableHelper.transform,
 * which emits the body as an RxJava 2 stream and turns unsuccessful responses into errors. Some
 * methods also store state in CandidateRepository. loginOrCreate and recognizeUser save the
 * password-exists flag, and triggerOTP and verifyEmail save a user id. The type-change methods
 * read that user id back, so one of the storing calls must run earlier in the flow.
 */
package com.brasator.candidate.ui.newAuth2.data;

import android.util.Log;

import com.brasator.candidate.data.network.FileObject;
import com.brasator.candidate.data.network.convertors.FileUtils;
import com.brasator.candidate.ui.authentication.models.ActivateEmailDO;
import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.brasator.candidate.ui.authentication.models.CandidateListDO;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.GenerateOtpDO;
import com.brasator.candidate.ui.authentication.models.LoginOrCreateDO;
import com.brasator.candidate.ui.authentication.models.MobileAuthResponseDO;
import com.brasator.candidate.ui.authentication.models.OtpDO;
import com.brasator.candidate.ui.authentication.models.PasswordDO;
import com.brasator.candidate.ui.authentication.models.PasswordResetDO;
import com.brasator.candidate.ui.authentication.models.RecognizeUserDO;
import com.brasator.candidate.ui.authentication.models.ResumeDO;
import com.brasator.candidate.ui.authentication.models.SocialAuthDO;
import com.brasator.candidate.ui.authentication.models.TokenDO;
import com.brasator.candidate.ui.authentication.models.TrueAuthDO;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.jobs.presenters.AutoLoginInternalDO;
import com.brasator.candidate.ui.newAuth2.models.Candidate;
import com.brasator.candidate.ui.newAuth2.models.EmailChangeRequestDO;
import com.brasator.candidate.ui.newAuth2.models.EmptyPartner;
import com.brasator.candidate.ui.newAuth2.models.SetPasswordDO;
import com.brasator.candidate.ui.newAuth2.models.User;
import com.brasator.candidate.utils.GCMUtil;
import com.brasator.candidate.utils.MarketingUtil;
import com.truecaller.android.sdk.TrueProfile;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RemoteAuthRepository implements AuthRepository {
    /**
     * Makes every network call and holds the stored user id and password flag that the methods
     * here share.
     */
    private final CandidateRepository repository;

    @Inject
    public RemoteAuthRepository(CandidateRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<MobileAuthResponseDO> loginOrCreate(User userDO) {
        // The request combines the user's name, mobile number and email with the device's push
        // data and marketing source, both read when the method is called.
        LoginOrCreateDO locdo = new LoginOrCreateDO();
        locdo.setFirstName(userDO.getFirstName())
                .setLastName(userDO.getLastName())
                .setMobile(userDO.getMobile())
                .setEmail(userDO.getEmail())
                .setDeviceDO(GCMUtil.provideGcmDO())
                .setMarketingSourceDO(MarketingUtil.getMarketingDO());

        // doOnNext stores the password-exists flag for each response before subscribers receive
        // it. An error skips it, so the previously stored value remains.
        return ResponseObservableHelper.transform(repository.loginOrCreateAuth(locdo))
                .doOnNext(mardo -> repository.cachePasswordStatus(mardo.getPasswordExist()));
    }

    @Override
    public Observable<PasswordResetDO> resetPassword(String email) {
        PasswordResetDO pdo = new PasswordResetDO();
        pdo.setEmail(email);
        return ResponseObservableHelper.transform(repository.initiateEmailResetPassword(email));
    }

    @Override
    public Observable<PasswordResetDO> resetPasswordViaId(String id) {
        return ResponseObservableHelper.transform(repository.resetPasswordByUserId(id));
    }

    @Override
    public Observable<RecognizeUserDO> recognizeUser(String emailOrMobile) {
        // Stores the password flag the same way as loginOrCreate, but reads it from
        // getPasswordExists.
        return ResponseObservableHelper.transform(repository.recognizeUser(emailOrMobile))
                .doOnNext(rudo -> repository.cachePasswordStatus(rudo.getPasswordExists()));
    }

    @Override
    public Observable<GenerateOtpDO> triggerOTP(String id, String resetCodeType) {
        // The id is stored as soon as the method is called, even before anyone subscribes.
        // generateOtp itself receives only the reset code type.
        repository.cacheUserId(id);
        GenerateOtpDO godo = new GenerateOtpDO();
        godo.setResetCodeType(resetCodeType);
        return ResponseObservableHelper.transform(repository.generateOtp(resetCodeType));
    }

    @Override
    public Observable<TokenDO> loginViaOtp(OtpDO otpDO) {
        return ResponseObservableHelper.transform(repository.loginViaOtp(otpDO));
    }

    @Override
    public Observable<TokenDO> loginViaPassword(PasswordDO passwordDO) {
        return ResponseObservableHelper.transform(repository.loginViaPassword(passwordDO));
    }

    @Override
    public Observable<ActivateEmailDO> verifyEmail(String email) {
        // Stores the email in the user-id slot. sendVerifyEmail takes no argument.
        repository.cacheUserId(email);
        return ResponseObservableHelper.transform(repository.sendVerifyEmail());
    }

    @Override
    public Observable<CandidateDO> patchUser(Candidate candidate) {
        // Only the candidate's user part is sent. The response is then wrapped in a CandidateDO
        // through its constructor.
        return ResponseObservableHelper.transform(repository.updateUser(candidate.getUserDO())).map(CandidateDO::new);
    }

    @Override
    public Observable<TokenDO> activateUser(OtpDO otpDO) {
        return ResponseObservableHelper.transform(repository.activateMobile(otpDO));
    }

    @Override
    public Observable<TokenDO> autoLogin(AutoLoginInternalDO autoLoginDO) {
        return ResponseObservableHelper.transform(repository.autoLogin(autoLoginDO));
    }

    @Override
    public Observable<CandidateListDO> getCandidateDetails() {
        return ResponseObservableHelper.transform(repository.getCandidateDetails());
    }

    @Override
    public Observable<ResumeDO> uploadResume(FileObject file) {
        // If FileUtils gives no multipart part for the file, no request is made. An empty ResumeDO
        // is emitted instead, so subscribers see success.
        if (FileUtils.getMultiPartFile(file) != null) {
            return ResponseObservableHelper.transform(repository.uploadResume(file));
        } else {
            return Observable.just(new ResumeDO());
        }
    }

    @Override
    public Observable<CandidateDO> update(CandidateSourceDO candidateSourceDO) {
        return ResponseObservableHelper.transform(repository.update(candidateSourceDO));
    }

    @Override
    public Observable<SocialTokenDO> trueCallerAuth(TrueProfile profile) {
        TrueAuthDO tado = new TrueAuthDO();
        tado.setPayload(profile.payload);
        tado.setSignature(profile.signature);
        tado.setSignatureAlgorithm(profile.signatureAlgorithm);
        tado.setRequestNonce(profile.requestNonce);
        tado.setUserId(repository.getUserId());
        Log.e("TC", "trueCallerAuth: \n");
        Log.e("TC", "trueCallerAuth: signatureAlgorithm" + tado.signatureAlgorithm);
        Log.e("TC", "trueCallerAuth: user id" + tado.userId);

        return ResponseObservableHelper.transform(repository.trueCallerAuth(profile));
    }

    @Override
    public Observable<SocialTokenDO> socialAuth(SocialAuthDO socialAuthDO) {
        return ResponseObservableHelper.transform(repository.socialAuth(socialAuthDO));
    }

    @Override
    public Observable<TokenDO> googleOAuthToken(String authCode) {
        return ResponseObservableHelper.transform(repository.fetchAccessToken(authCode));
    }

    @Override
    public Observable<TokenDO> resetPassword(SetPasswordDO setPasswordDO) {
        return ResponseObservableHelper.transform(repository.resetPassword(setPasswordDO));
    }

    @Override
    public Observable<EmptyPartner> validateOtpAndRegisterUserForTypeChange(OtpDO otpDO) {
        // The user id is read when the method is called, from the value stored by triggerOTP or
        // verifyEmail. The request pairs that id with the OTP.
        String userId = repository.getUserId();
        return ResponseObservableHelper.transform(repository.validateOtpAndRegisterUserForTypeChange(userId, otpDO));
    }

    @Override
    public Observable<EmptyPartner> emailOnlyRegisterUserForTypeChange(String email) {
        // The email goes into a request body and is sent with the same stored user id as the OTP
        // variant.
        EmailChangeRequestDO ecrdo = new EmailChangeRequestDO(email);
        String userId = repository.getUserId();
        return ResponseObservableHelper.transform(repository.emailOnlyRegisterUserForTypeChange(userId, ecrdo));
    }
}
