/*
 * Extends the base auth view contract with one call that shows a message given by a string
 * resource id.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import android.support.annotation.StringRes;

import com.brasator.candidate.ui.authentication.presenters.BaseAuthView;

public interface CreatePasswordView extends BaseAuthView {

    void showMessage(@StringRes int resId);
}
