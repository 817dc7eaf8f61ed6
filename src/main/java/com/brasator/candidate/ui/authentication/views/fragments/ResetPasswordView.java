/*
 * View contract for the reset-password screen, adding nothing to BaseView.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import com.brasator.candidate.base.presenters.BaseView;

public interface ResetPasswordView extends BaseView {}
