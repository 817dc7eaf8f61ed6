/*
 * Dagger module for the edit-professional screen. It exposes the fragment as the View and pairs it
 * with a ProfileUseCase in an EditProfessionalPresenter. It also builds a fragment-bound
 * Validator, which RxprovideValidator wraps together with the activity into an RxValidator.
 */
package com.brasator.candidate.ui.profile.di.modules;

import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.base.utils.TextInputLayoutAdapter;
import com.brasator.candidate.base.views.RxValidator;
import com.brasator.candidate.ui.authentication.validators.adapters.EditTextStringAdapter;
import com.brasator.candidate.ui.authentication.validators.validator.SalaryRange;
import com.brasator.candidate.ui.profile.contract.EditProfessionalContract;
import com.brasator.candidate.ui.profile.presenter.EditProfessionalPresenter;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase;
import com.brasator.candidate.ui.profile.views.fragments.EditProfessionalFragment;
import com.mobsandgeeks.saripaar.Validator;

import dagger.Provides;

@ScopedActivity
@dagger.Module
public class EditProfessionalFragmentModule {
    private final EditProfessionalFragment fragment;
    private final FragmentActivity activity;

    /**
     * The activity is read once here and reused by RxprovideValidator, so the module should be
     * created only after the fragment is attached.
     */
    public EditProfessionalFragmentModule(EditProfessionalFragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
    }

    @Provides
    public EditProfessionalContract.View providesView() {
        return fragment;
    }

    @Provides
    public EditProfessionalContract.UserActionListener providesUserAction(EditProfessionalContract.View view, ProfileUseCase puc) {
        return new EditProfessionalPresenter(view, puc);
    }

    @ScopedActivity
    @Provides
    public Validator provideValidator() {
        Validator validator = new Validator(fragment);
        validator.registerAdapter(TextInputLayout.class, new TextInputLayoutAdapter());
        // Called on the Validator class, not on this instance, so the SalaryRange-to-EditText
        // binding is registered at class level and repeated on each call.
        Validator.registerAnnotation(SalaryRange.class, EditText.class, new EditTextStringAdapter());

        return validator;
    }

    @ScopedActivity
    @Provides
    public RxValidator RxprovideValidator(Validator validator) {
        // Unlike the edit-personal module, this uses the activity stored at construction instead
        // of calling getActivity() again.
        return new RxValidator(validator, activity);
    }

}
