/*
 * Contract for the mobile-editing screen, extending BaseView, with field errors and a step that
 * hands the entered mobile to OTP verification.
 */
package com.brasator.candidate.ui.settings.views;

import android.support.annotation.StringRes;

import com.brasator.candidate.base.presenters.BaseView;

public interface EditMobileView extends BaseView {

  void showErrorInTil(String error);

  void showErrorInTil(@StringRes int message);

  void showError();

  void navigateToOtpScreen(String mobile);
}
