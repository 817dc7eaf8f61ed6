/*
 * Callbacks the action presenter drives: loading dialog control, pushing updated application data,
 * the login redirect, string-resource messages and the marked-absent confirmation.
 */
package com.brasator.candidate.ui.applications.presenters;

import android.support.annotation.StringRes;

import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.applications.models.ApplicationsData;

public interface ApplicationCTAView extends BaseView {

    void showDialogLoading();

    void showMessage(@StringRes int res);

    void updateApplication(ApplicationsData data);

    void login();

    void hideDialogLoading();

    void showError(@StringRes int error);

    void showMarkedAbsentForInterview();
}
