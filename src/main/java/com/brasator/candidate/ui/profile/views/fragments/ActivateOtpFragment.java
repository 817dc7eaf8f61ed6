/*
 * OTP screen built on OtpFragment that either activates an account or confirms a mobile number
 * change, depending on otpMode. The user name comes first from the newInstance argument, then from
 * the model, then "NA". It hides the password-login link and relabels the login button. After
 * validation passes, onValidationSucceeded sends the entered OTP to the matching presenter call,
 * and otpMode survives recreation through the saved-state bundle.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.models.MarketingSourceDO;
import com.brasator.candidate.ui.authentication.models.GCMDeviceDO;
import com.brasator.candidate.ui.authentication.views.fragments.OtpFragment;
import com.brasator.candidate.utils.GCMUtil;
import com.brasator.candidate.utils.MarketingUtil;

import java.util.Objects;

public class ActivateOtpFragment extends OtpFragment {

    public static final int ACTIVATE = 0;
    public static final int CHANGE = 1;
    private static final String USERNAME = "username";
    private static final String OTP_MODE = "otp_mode";
    public String userName;
    /**
     * Stays ACTIVATE unless setOtpMode is called or a saved bundle holds another value.
     */
    private int otpMode = ACTIVATE;

    @Override
    protected void onViewCreatedFirstSight(View view) {
        super.onViewCreatedFirstSight(view);
        // Resolves userName again here as well as in onCreate, so a model that is set between the
        // two calls can supply the name when no argument was given.
        setUserName();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvPasswordLogin=(TextView)findView(R.id.tv_password_login);
        tvPasswordLogin.setVisibility(View.GONE);
        btLogin.setText(getString(R.string.verify));
    }

    @Override
    public void navigate() {
        super.navigate();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only after recreation; on a first create, a mode already set through setOtpMode
        // is kept. A bundle without the key keeps the current value.
        if (savedInstanceState != null) {
            otpMode = savedInstanceState.getInt(OTP_MODE, otpMode);
        }
        setUserName();
    }

    /**
     * An argument that is present but null falls through to the model, just as a missing argument
     * does.
     */
    protected void setUserName() {
        if (getArguments() != null && getArguments().getString(USERNAME) != null) {
            userName = getArguments().getString(USERNAME);
        } else if (model != null) {
            userName = model.getUserName();
        } else {
            userName = "NA";
        }
    }

    @Override
    public void onValidationSucceeded() {
        loginClick(null);
        // requireNonNull throws NullPointerException if the field returns null text, before either
        // presenter call.
        String otp = Objects.requireNonNull(etOtp.getText()).toString();
        // Any mode other than ACTIVATE or CHANGE sends nothing to the presenter.
        if (otpMode == ACTIVATE) {
            GCMDeviceDO gcmddo = GCMUtil.provideGcmDO(getActivity());
            MarketingSourceDO marketingDO = MarketingUtil.getMarketingDO();
            presenter.activate(userName, otp, gcmddo, marketingDO);
        } else if (otpMode == CHANGE) {
            presenter.verifyMobileChange(userName, otp);
        }
    }

    /**
     * Must be set before validation succeeds; newInstance does not put the mode in the arguments,
     * so set it on every new instance that is not ACTIVATE.
     */
    public void setOtpMode(int mode) {
        this.otpMode = mode;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(OTP_MODE, otpMode);
    }

    public static ActivateOtpFragment newInstance(String username) {

        Bundle args = new Bundle();
        args.putString(USERNAME, username);
        ActivateOtpFragment fragment = new ActivateOtpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_otp;
    }

    @Override
    public String getPage() {
        return "Activate OTP page";
    }

    @Override
    protected String getResendOppType() {
        return "A";
    }
}
