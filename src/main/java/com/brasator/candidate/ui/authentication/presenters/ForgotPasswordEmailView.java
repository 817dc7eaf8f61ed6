/*
 * View contract for the email reset screen: an inline field error or a general message, each given
 * as a string resource.
 */
package com.brasator.candidate.ui.authentication.presenters;

import android.support.annotation.StringRes;

import com.brasator.candidate.base.presenters.BaseView;

public interface ForgotPasswordEmailView extends BaseView {
    void showErrorInTil(@StringRes int message);

    void showMessage(@StringRes int message);
}
