/*
 * Calls the presenter makes into the forgot-password screen: navigation after the update, errors
 * and messages by string resource, finishing, and whether a job application is pending.
 */
package com.brasator.candidate.ui.authentication.views.activities;

import android.support.annotation.StringRes;

import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.authentication.RegistrationType;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;

public interface ForgotPasswordMobileView extends BaseView {
    void requestSMSReadPermission();
    void navigateToRegisterActivity(RegistrationType registrationType, CandidateSourceDO candidateDO);

    void navigateToHomeActivity();

    void showError(@StringRes int messageId);

    void showMessage(@StringRes int messageId);

    void finish();

    boolean isApplicationPending();
}
