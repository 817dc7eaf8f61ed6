/*
 * Dagger module for the experience edit screen. The fragment is bound as the view, and a new
 * EditExperiencePresenter is built from it and a ProfileUseCase. For input checks it supplies a
 * Saripaar Validator attached to the fragment, which knows TextInputLayout fields and the
 * NamePattern rule on EditText fields, plus an RxValidator that wraps that Validator with the
 * fragment's activity. Only the two validator bindings are @ScopedActivity.
 */
package com.brasator.candidate.ui.profile.di.modules;

import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.base.utils.TextInputLayoutAdapter;
import com.brasator.candidate.base.views.RxValidator;
import com.brasator.candidate.ui.authentication.validators.adapters.EditTextStringAdapter;
import com.brasator.candidate.ui.authentication.validators.validator.NamePattern;
import com.brasator.candidate.ui.profile.contract.EditExperienceContract;
import com.brasator.candidate.ui.profile.presenter.EditExperiencePresenter;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase;
import com.brasator.candidate.ui.profile.views.fragments.EditExperienceFragment;
import com.mobsandgeeks.saripaar.Validator;

import dagger.Provides;

/**
 * @see EditExperienceContract
 * @see EditExperiencePresenter
 */
@dagger.Module
public class EditExperienceModule {
    /**
     * The fragment that acts as the view and whose fields the Validator inspects.
     */
    private final EditExperienceFragment fragment;

    public EditExperienceModule(EditExperienceFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public EditExperienceContract.View provideView() {
        return this.fragment;
    }

    @Provides
    public EditExperienceContract.UserActionListener provideUserAction(EditExperienceContract.View
                                                                               view, ProfileUseCase puc) {
        // Unscoped, so each injection request receives a new presenter.
        return new EditExperiencePresenter(view, puc);
    }

    @ScopedActivity
    @Provides
    public Validator provideValidator() {
        Validator validator = new Validator(fragment);
        // Registered on this instance only, so that validation rules can read values from
        // TextInputLayout fields.
        validator.registerAdapter(TextInputLayout.class, new TextInputLayoutAdapter());
        // registerAnnotation is called on the Validator class rather than on this instance. The
        // NamePattern rule for EditText is therefore registered class-wide, and this registration
        // runs again each time this method is invoked.
        Validator.registerAnnotation(NamePattern.class, EditText.class, new
                EditTextStringAdapter());
        return validator;
    }

    @ScopedActivity
    @Provides
    public RxValidator RxprovideValidator(Validator validator) {
        // Wraps the scoped Validator, so both validator bindings check the same fragment's fields.
        return new RxValidator(validator, fragment.getActivity());
    }
}
