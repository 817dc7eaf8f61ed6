/*
 * Contract the change-email screen implements so a presenter can show field errors, general errors
 * and loading, and can close the screen with a result.
 */
package com.brasator.candidate.ui.settings.views;

import android.support.annotation.StringRes;

public interface ChangeEmailView {

  String PAGE_SOURCE = "Change Email Page";

  void showErrorInTil(String err);

  void showErrorInTil(@StringRes int message);

  void showError(String error);

  void showError(@StringRes int message);

  void showLoading();

  void hideLoading();

  void returnResult(Boolean success);

}
