/*
 * Dagger subcomponent in the @ChildActivity scope that injects a ForgotPasswordMobileActivity
 * using ForgotPasswordMobileModule, which sits in this same package and so needs no import.
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.authentication.views.activities.ForgotPasswordMobileActivity;

import dagger.Subcomponent;

/**
 * @see ForgotPasswordMobileModule
 * @see ForgotPasswordMobileActivity
 */
@ChildActivity
@Subcomponent (
        modules = ForgotPasswordMobileModule.class
)
public interface ForgotPasswordMobileComponent {
    // Fills the activity's injected fields from this graph and its parent.
    void inject(ForgotPasswordMobileActivity instance);
}
