/*
 * View contract that lets a presenter close the landing screen or show an error.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import com.brasator.candidate.ui.authentication.presenters.BaseAuthView;

public interface LandingView extends BaseAuthView {
    void finish();

    void showError();
}
