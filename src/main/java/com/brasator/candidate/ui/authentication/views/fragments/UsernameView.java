/*
 * Extends BaseAuthView with the username screen's two callbacks: navigation with the classified
 * username model, and a string resource shown as the field's error.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import android.support.annotation.StringRes;

import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;
import com.brasator.candidate.ui.authentication.presenters.BaseAuthView;

public interface UsernameView extends BaseAuthView {
    void navigate(UsernameUseCase.UsernameType.UserNameModel userNameModel);

    void showErrorInTil(@StringRes int resIds);
}
