/*
 * Screen callbacks used by ProfessionalInfoPresenter: navigate after successful registration and
 * showError with a string resource on failure, next to the loading calls inherited from BaseView.
 */
package com.brasator.candidate.ui.authentication.presenters;

import android.support.annotation.StringRes;

import com.brasator.candidate.base.presenters.BaseView;

public interface ProfessionalInfoView extends BaseView {
    void navigate();

    void showError(@StringRes int res);
}
