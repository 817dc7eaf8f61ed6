/*
 * Provides the change-password activity to a ChildActivity-scoped Dagger graph as its view,
 * together with a Saripaar Validator created for that activity. The validator reports its results
 * to the same activity, and the module keeps only the single activity it was constructed with.
 */
package com.brasator.candidate.ui.settings.di.modules;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.settings.views.ChangePasswordView;
import com.brasator.candidate.ui.settings.views.activities.ChangePasswordActivity;
import com.mobsandgeeks.saripaar.Validator;

import dagger.Module;
import dagger.Provides;

@Module
@ChildActivity
public class ChangePasswordModule {

    private final ChangePasswordActivity activity;

    public ChangePasswordModule(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @ChildActivity
    @Provides
    public ChangePasswordView provideView() {
        return activity;
    }

    @ChildActivity
    @Provides
    public Validator provideValidator() {
        Validator validator = new Validator(activity);
        // The activity receives the validation callbacks, so results land on the screen whose
        // fields were validated.
        validator.setValidationListener(activity);
        return validator;
    }
}
