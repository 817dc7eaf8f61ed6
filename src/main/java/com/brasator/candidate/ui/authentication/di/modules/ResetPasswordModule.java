/*
 * Provides the reset-password screen's dependencies from the one fragment passed in. The fragment
 * is injected as ResetPasswordView, and it is both the target a Saripaar Validator inspects and
 * the listener it reports to.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.authentication.views.fragments.ResetPasswordFragment;
import com.brasator.candidate.ui.authentication.views.fragments.ResetPasswordView;
import com.mobsandgeeks.saripaar.Validator;

import dagger.Provides;

@dagger.Module
@ScopedActivity
public class ResetPasswordModule {
    private final ResetPasswordFragment fragment;

    public ResetPasswordModule(ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @ScopedActivity
    public ResetPasswordView provideView() {
        return this.fragment;
    }

    @Provides
    @ScopedActivity
    public Validator provideValidator() {
        Validator validator = new Validator(this.fragment);
        // The fragment receives the success or failure callbacks after validate() is called on
        // this validator.
        validator.setValidationListener(this.fragment);
        return validator;
    }
}
