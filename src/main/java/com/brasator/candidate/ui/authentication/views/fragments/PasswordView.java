/*
 * Extends BaseAuthView for the password step with forgot-password navigation by email or by
 * mobile, and an inline error on the password field.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import android.support.annotation.StringRes;

import com.brasator.candidate.ui.authentication.presenters.BaseAuthView;

@Deprecated
public interface PasswordView extends BaseAuthView {
    void navigateToForgotPasswordEmailActivity(String attemptEmail);

    void navigateToForgotPasswordMobileActivity(String e164Format);

    void showErrorInTil(@StringRes int resRes);

}
