/*
 * Screen callbacks that BaseAuthPresenter and its subclasses use to show progress, errors and the
 * next destination.
 */
package com.brasator.candidate.ui.authentication.presenters;

import android.support.annotation.StringRes;

import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.authentication.RegistrationType;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;

public interface BaseAuthView extends BaseView {
    void enableButtons();

    void disableButtons();

    /**
     * RegistrationType tells registration which route sent the user here: SOCIAL or TRUE_CALLER.
     */
    void navigateToRegisterActivity(CandidateSourceDO candidateSourceDO, RegistrationType socialRegister);

    void showError(@StringRes int id);

    void navigate();
}
