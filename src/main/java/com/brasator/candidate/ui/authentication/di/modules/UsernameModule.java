/*
 * Provides the username screen's dependencies from one fragment. The fragment is injected as
 * UsernameView and is the target and listener of a Saripaar Validator. That validator is set up so
 * that Username rules can read EditText fields.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import android.widget.EditText;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.authentication.validators.adapters.EditTextStringAdapter;
import com.brasator.candidate.ui.authentication.validators.validator.Username;
import com.brasator.candidate.ui.authentication.views.fragments.UsernameFragment;
import com.brasator.candidate.ui.authentication.views.fragments.UsernameView;
import com.mobsandgeeks.saripaar.Validator;

import dagger.Provides;

@dagger.Module
@ScopedActivity
public class UsernameModule {

    private final UsernameFragment fragment;

    public UsernameModule(UsernameFragment fragment) {
        this.fragment = fragment;
    }

    @Provides @ScopedActivity
    public Validator provideValidator() {
        Validator validator = new Validator(this.fragment);
        validator.setValidationListener(this.fragment);
        // registerAnnotation is static, so Username rules on EditText fields are read through
        // EditTextStringAdapter at the Validator class level, and this mapping is re-registered
        // each time the provider runs.
        Validator.registerAnnotation(Username.class, EditText.class,
                new EditTextStringAdapter());
        return validator;
    }

    @Provides @ScopedActivity
    public UsernameView provideView() {
        return this.fragment;
    }
}
