/*
 * Dagger module that wires the edit-personal screen. It exposes the fragment itself as the View
 * and builds an EditPersonalPresenter from that View and a ProfileUseCase. It also supplies the
 * permission helper, the location client, and a Validator wrapped in an RxValidator. The Validator
 * is created against the fragment and is the input that RxprovideValidator consumes, so the two
 * are used together.
 */
package com.brasator.candidate.ui.profile.di.modules;

import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.base.utils.TextInputLayoutAdapter;
import com.brasator.candidate.base.views.RxValidator;
import com.brasator.candidate.ui.authentication.validators.adapters.EditTextStringAdapter;
import com.brasator.candidate.ui.authentication.validators.validator.File;
import com.brasator.candidate.ui.authentication.validators.validator.NamePattern;
import com.brasator.candidate.ui.profile.contract.EditPersonalContract;
import com.brasator.candidate.ui.profile.presenter.EditPersonalPresenter;
import com.brasator.candidate.ui.profile.presenter.ProfileUseCase;
import com.brasator.candidate.ui.profile.views.fragments.EditPersonalFragment;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.adapter.TextViewStringAdapter;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.Provides;

@dagger.Module
public class EditPersonalModule {

    private final EditPersonalFragment fragment;
    private final FragmentActivity activity;

    /**
     * The activity is read once here, so the module should be built while the fragment is
     * attached. A null activity would be stored and later passed to RxPermissions and the location
     * client.
     */
    public EditPersonalModule(EditPersonalFragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
    }

    @Provides
    public EditPersonalContract.View providesView() {
        return fragment;
    }

    @Provides
    public EditPersonalContract.UserActionListener providesUserAction(EditPersonalContract.View view, ProfileUseCase puc) {
        return new EditPersonalPresenter(view, puc);
    }


    @ScopedActivity
    @Provides
    public RxPermissions providePermissions() {
        return new RxPermissions(activity);
    }

    @ScopedActivity
    @Provides
    public Validator provideValidator() {
        Validator validator = new Validator(fragment);
        validator.registerAdapter(TextInputLayout.class, new TextInputLayoutAdapter());
        // These two registrations are called on the Validator class rather than on this instance,
        // so they are not limited to the validator returned here. They bind NamePattern to
        // EditText fields and File to TextView fields.
        Validator.registerAnnotation(NamePattern.class, EditText.class, new EditTextStringAdapter());
        Validator.registerAnnotation(File.class, TextView.class, new TextViewStringAdapter());
        return validator;
    }

    @ScopedActivity
    @Provides
    public FusedLocationProviderClient fusedLocationProviderClient() {
        return LocationServices.getFusedLocationProviderClient(activity);
    }


    @ScopedActivity
    @Provides
    public RxValidator RxprovideValidator(Validator validator) {
        // Reads fragment.getActivity() at call time rather than using the stored activity field.
        return new RxValidator(validator, fragment.getActivity());
    }
}
