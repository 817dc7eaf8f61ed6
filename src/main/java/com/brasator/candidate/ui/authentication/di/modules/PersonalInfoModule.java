/*
 * Supplies the personal-info screen's dependencies from one fragment. The fragment is injected as
 * PersonalInfoView and is the target and listener of a Saripaar Validator. An RxPermissions is
 * built on its host activity. The validator provider maps two custom annotations to widget types
 * before returning.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import android.widget.EditText;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.authentication.validators.adapters.EditTextStringAdapter;
import com.brasator.candidate.ui.authentication.validators.validator.MobilePattern;
import com.brasator.candidate.ui.authentication.validators.validator.NamePattern;
import com.brasator.candidate.ui.authentication.views.fragments.PersonalInfoFragment;
import com.brasator.candidate.ui.authentication.views.fragments.PersonalInfoView;
import com.brasator.candidate.ui.authentication.views.widgets.PrefixEditText;
import com.mobsandgeeks.saripaar.Validator;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.Provides;

@dagger.Module
@ScopedActivity
public class PersonalInfoModule {

    private final PersonalInfoFragment fragment;

    public PersonalInfoModule(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @ScopedActivity
    public Validator provideValidator() {
        Validator validator = new Validator(this.fragment);
        validator.setValidationListener(this.fragment);
        // NamePattern rules read plain EditText fields through EditTextStringAdapter; this
        // registration is static and is repeated on each call.
        Validator.registerAnnotation(NamePattern.class, EditText.class, new EditTextStringAdapter());
        // MobilePattern rules read PrefixEditText fields through PrefixTextAdapter, which returns
        // the widget's text as a String.
        Validator.registerAnnotation(MobilePattern.class, PrefixEditText.class, new PrefixTextAdapter());
        return validator;
    }

    @Provides
    @ScopedActivity
    public PersonalInfoView provideView() {
        return this.fragment;
    }

    @Provides
    @ScopedActivity
    public RxPermissions providePermissions() {
        // The fragment must already be attached when this runs, because getActivity() returns null
        // before attachment.
        return new RxPermissions(fragment.getActivity());
    }
}
