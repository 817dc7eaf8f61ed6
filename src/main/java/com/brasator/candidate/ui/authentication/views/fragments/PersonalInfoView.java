/*
 * Screen-side contract for the personal-info step, extending BaseAuthView. A presenter calls these
 * methods to move on to the next screen or to OTP, and to report field errors or accounts that
 * already exist.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import android.support.annotation.StringRes;

import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;
import com.brasator.candidate.ui.authentication.presenters.BaseAuthView;

public interface PersonalInfoView extends BaseAuthView {
    void navigateToProfessionalInfoScreen();

    void handleExistingUser(String errorMsg);

    void navigateToOtpScreen(String mobile);

    void showErrorInTil(UsernameUseCase.UsernameType errType, @StringRes int errMsgRes);

    void showExistingEmployer();

    void showExistingPartner();

    void showUserAlreadyCreatedByAgency(String agencyName, String consumerNo);
}
