/*
 * Declares what an OTP screen such as OtpFragment provides: navigation, messages and errors by
 * string resource, the SMS permission request, and enabling or disabling its controls.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import android.support.annotation.StringRes;

import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.authentication.RegistrationType;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;

public interface OtpView extends BaseView {

  void navigateToRegisterActivity(RegistrationType registrationType, CandidateSourceDO candidateSourceDO);

  void navigate();

  void showMessage(@StringRes int message);

  void requestSMSReadPermission();

  void enableButtons();

  void disableButtons();

  void showError(@StringRes int resId);
}
