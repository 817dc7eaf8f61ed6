/*
 * Dagger module for the diploma edit screen. The fragment is bound as the view, and a new
 * EditDiplomaPresenter is built from that view and a ProfileUseCase. Form checks come from a
 * Saripaar Validator attached to the fragment, which is wrapped in an RxValidator tied to the
 * fragment's activity. The view and presenter bindings are unscoped; the two validators are
 * @ScopedActivity.
 */
package com.brasator.candidate.ui.profile.di.modules;

import android.support.design.widget.TextInputLayout;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.base.utils.TextInputLayoutAdapter;
import com.brasator.candidate.base.views.RxValidator;
import com.brasator.candidate.ui.profile.contract.EditDiplomaContract;
import com.brasator.candidate.ui.profile.presenter.EditDiplomaPresenter;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase;
import com.brasator.candidate.ui.profile.views.fragments.EditDiplomaFragment;
import com.mobsandgeeks.saripaar.Validator;

import dagger.Provides;

/**
 * @see EditDiplomaContract
 * @see EditDiplomaPresenter
 */
@dagger.Module
public class EditDiplomaModule {
    /**
     * The fragment whose fields are validated and which serves as the view.
     */
    private final EditDiplomaFragment fragment;

    public EditDiplomaModule(EditDiplomaFragment fragment) {
        this.fragment = fragment;
    }

    @Provides public EditDiplomaContract.View provideView(){
        return this.fragment;
    }

    @Provides public EditDiplomaContract.UserActionListener providePresenter(EditDiplomaContract.View view,
                                                                      ProfileUseCase puc) {
        // This binding is unscoped, so every injection request receives a new presenter.
        return new EditDiplomaPresenter(view, puc);
    }

    @ScopedActivity @Provides public Validator provideValidator() {
        Validator validator = new Validator(fragment);
        // This adapter lets validation rules read values from TextInputLayout fields. It is
        // registered on this Validator instance only.
        validator.registerAdapter(TextInputLayout.class, new TextInputLayoutAdapter());
        return validator;
    }

    @ScopedActivity @Provides public RxValidator provideRxValidator(Validator validator) {
        // Receives the scoped Validator, so it checks the same fragment's fields; it also depends
        // on fragment.getActivity() at the moment this binding is created.
        return new RxValidator(validator, fragment.getActivity());
    }
}
