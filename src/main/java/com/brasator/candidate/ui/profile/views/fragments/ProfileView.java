/*
 * Screen operations for the profile on top of BaseView's. ProfileFragment implements it, but
 * showError(int) and the dialog-loading pair come from its base class, since ProfileFragment does
 * not write them.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import android.support.annotation.StringRes;

import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.PhotoDO;

/**
 * What ProfilePresenter drives on the profile screen.
 */
public interface ProfileView extends BaseView {

    void bind(CandidateSourceDO csdo);

    void showDataView();

    void showError();

    void showError(@StringRes int message);

    void showDialogLoading();

    void hideDialogLoading();

    void showEmailVerificationSent();

    void photoUploaded(PhotoDO photoDO);

    void showOtpFragment(String mobile);
}
