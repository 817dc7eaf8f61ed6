/*
 * Contract for a change-password screen; its field-error methods take a til argument that names
 * which input shows the message.
 */
package com.brasator.candidate.ui.settings.views;

import android.support.annotation.StringRes;

public interface ChangePasswordView {

  void showErrorInTil( String til, String error);

  void showErrorInTil(String til,  @StringRes int res);

  void showError(String error);

  void showError(@StringRes int res);

  void showLoading();

  void hideLoading();

  void returnResult(Boolean success);
}
