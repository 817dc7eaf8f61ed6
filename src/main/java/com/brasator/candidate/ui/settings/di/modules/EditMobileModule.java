/*
 * Supplies the mobile-edit fragment's collaborators in the ScopedActivity scope: the fragment as
 * the view, and a Saripaar Validator that validates the fragment and reports back to it. Building
 * the validator also registers the MobilePattern rule for EditText fields with Validator's static
 * registry, so that rule is in effect for validators generally once this has run.
 */
package com.brasator.candidate.ui.settings.di.modules;

import android.widget.EditText;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.authentication.validators.adapters.EditTextStringAdapter;
import com.brasator.candidate.ui.authentication.validators.validator.MobilePattern;
import com.brasator.candidate.ui.settings.views.EditMobileView;
import com.brasator.candidate.ui.settings.views.fragments.EditUserMobileFragment;
import com.mobsandgeeks.saripaar.Validator;

import dagger.Module;
import dagger.Provides;

@Module
@ScopedActivity
public class EditMobileModule {

    private final EditUserMobileFragment fragment;

    public EditMobileModule(EditUserMobileFragment fragment) {
        this.fragment = fragment;
    }

    @ScopedActivity
    @Provides
    public Validator provideValidator() {
        Validator validator = new Validator(fragment);
        validator.setValidationListener(fragment);
        // registerAnnotation is a static call, so it runs again on every provideValidator call and
        // affects Validator as a whole, not only this instance; it has to happen before fields
        // annotated with MobilePattern are validated.
        Validator.registerAnnotation(MobilePattern.class, EditText.class, new EditTextStringAdapter());
        return validator;
    }

    @ScopedActivity
    @Provides
    public EditMobileView provideView() {
        return this.fragment;
    }
}
