/*
 * Turns the OTP screen into a login step. Once the entered OTP passes validation, it asks the
 * presenter to log in with the username, OTP, OTP type, device push details and marketing source.
 * It exposes two streams to its host: one fires when the user picks password login, and one
 * carries the candidate source when the flow must switch to registration.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.models.MarketingSourceDO;
import com.brasator.candidate.ui.authentication.RegistrationType;
import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.GCMDeviceDO;
import com.brasator.candidate.utils.GCMUtil;
import com.brasator.candidate.utils.MarketingUtil;
import com.brasator.candidate.utils.StringUtils;

import rx.Observable;
import rx.subjects.PublishSubject;

public class LoginOtpFragment extends OtpFragment {

    private static final String LOGIN_VIA_OTP = "Login via OTP";

    /**
     * PublishSubjects deliver only to observers subscribed at emission time, so subscribers must
     * attach through the getters before the user acts.
     */
    private final PublishSubject<CandidateSourceDO> registerSubject = PublishSubject.create();
    private final PublishSubject<UsernameUseCase.UsernameType.UserNameModel> loginWithPwdSubject = PublishSubject.create();

    @OnClick(R.id.tv_password_login)
    public void onPasswordLoginClick() {
        // The SMS listener is unregistered before the switch to password login is announced.
        unregisterSMSListener();
        loginWithPwdSubject.onNext(model);
    }

    @Override
    protected void onViewCreatedFirstSight(View view) {
        super.onViewCreatedFirstSight(view);
        Analytics.pageLoad(LOGIN_VIA_OTP);
    }

    @Override
    public void onValidationSucceeded() {
        // loginClick is called with null before the login request is built. The device and
        // marketing objects are created fresh on each successful validation.
        loginClick(null);

        GCMDeviceDO gcmddo = GCMUtil.provideGcmDO(getActivity());
        MarketingSourceDO marketingDO = MarketingUtil.getMarketingDO();
        presenter.login(model.getUserName(), etOtp.getText().toString(), model.getOtpType(), gcmddo, marketingDO);
    }

    @Override
    public void onResendClick() {
        super.onResendClick();
        resendOTPClickEvent("Login");
    }

    @Override
    protected String getResendOppType() {
        // An OTP type of ACTIVATE maps to "A". Every other value maps to "L".
        return model.getOtpType() == UsernameUseCase.UsernameType.UserNameModel.ACTIVATE ? "A" : "L";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView tvPasswordLogin = (TextView) findView(R.id.tv_password_login);
        tvPasswordLogin.setText(StringUtils.fromHtml(getString(R.string.login_with_pwd_msg)));
    }

    @Override
    public void navigateToRegisterActivity(RegistrationType type, CandidateSourceDO csdo) {
        // The registration type is ignored, and only the candidate source reaches subscribers of
        // getRegisterOB.
        registerSubject.onNext(csdo);
    }

    @Override
    public void setUsernameModel(UsernameUseCase.UsernameType.UserNameModel model) {
        super.setUsernameModel(model);
        // Looks the link up in the current view, so the view must already exist. The link is
        // visible only when isPasswordPresent is true and is removed from layout otherwise.
        TextView tvPasswordLogin = (TextView) findView(R.id.tv_password_login);
        if(model.isPasswordPresent())
            tvPasswordLogin.setVisibility(View.VISIBLE);
        else
            tvPasswordLogin.setVisibility(View.GONE);
    }

    /**
     * Returns the subject typed as an Observable, so callers see only its subscribing side.
     */
    public Observable<UsernameUseCase.UsernameType.UserNameModel> getLoginWithPasswordOb() {
        return loginWithPwdSubject;
    }
    public Observable<CandidateSourceDO> getRegisterOB() {
        return registerSubject;
    }

    @Override
    public String getPage() {
        return "Login OTP Page";
    }

}
