/*
 * Provides the password screen's dependencies from the one fragment passed in. The fragment is
 * injected as PasswordView, and it is both the target a Saripaar Validator inspects and the
 * listener it reports to.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.authentication.views.fragments.PasswordFragment;
import com.brasator.candidate.ui.authentication.views.fragments.PasswordView;
import com.mobsandgeeks.saripaar.Validator;

import dagger.Provides;

@dagger.Module
@ScopedActivity
public class PasswordModule {
    private final PasswordFragment fragment;

    public PasswordModule(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @ScopedActivity
    public PasswordView provideView() {
        return this.fragment;
    }

    @Provides
    @ScopedActivity
    public Validator provideValidator() {
        Validator validator = new Validator(this.fragment);
        // The fragment receives the success or failure callbacks that follow a call to validate()
        // on this validator.
        validator.setValidationListener(this.fragment);
        return validator;
    }
}
