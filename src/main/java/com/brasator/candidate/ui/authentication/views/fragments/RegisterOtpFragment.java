/*
 * Registration variant of the OTP screen. It hides the password-login link, relabels the main
 * button as proceed and marks resend requests with type "A". Once the OTP input passes validation
 * it asks the presenter to activate the account with the username, the typed code, device
 * registration data and marketing source data.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.models.MarketingSourceDO;
import com.brasator.candidate.ui.authentication.models.GCMDeviceDO;
import com.brasator.candidate.utils.GCMUtil;
import com.brasator.candidate.utils.MarketingUtil;

public class RegisterOtpFragment extends OtpFragment {

  @Override
  public String getPage() {
    return "Register OTP Page";
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ((TextView) findView(R.id.tv_password_login)).setVisibility(View.GONE);
    btLogin.setText(getString(R.string.proceed));

  }

  @Override
  protected String getResendOppType() {
    return "A";
  }

  @Override
  public void onValidationSucceeded() {

    // loginClick is called with a null view before activation begins.
    loginClick(null);

    GCMDeviceDO gcmDeviceDO = GCMUtil.provideGcmDO(getActivity());
    MarketingSourceDO marketingSourceDO = MarketingUtil.getMarketingDO();
    // The OTP is read from the input when validation succeeds, and the device and marketing
    // objects are built fresh on every attempt.
    presenter.activate(model.getUserName(), etOtp.getText().toString(), gcmDeviceDO, marketingSourceDO);
  }

  @Override
  public void onResendClick() {
    super.onResendClick();
    // Runs after the base resend logic and records the resend with the "Register" label.
    resendOTPClickEvent("Register");
  }
}
