/*
 * Supplies the professional-info screen's dependencies from one fragment. The fragment is injected
 * as ProfessionalInfoView and is the target and listener of a Saripaar Validator. An RxPermissions
 * is built on its host activity. The validator provider maps four custom annotations to widget
 * types and adapters, then attaches the fragment as listener.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import android.widget.EditText;
import android.widget.TextView;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.authentication.presenters.ProfessionalInfoView;
import com.brasator.candidate.ui.authentication.validators.adapters.CurrentSalaryStringAdapter;
import com.brasator.candidate.ui.authentication.validators.adapters.EditTextStringAdapter;
import com.brasator.candidate.ui.authentication.validators.adapters.ExpAdapter;
import com.brasator.candidate.ui.authentication.validators.validator.CurrentSalaryPattern;
import com.brasator.candidate.ui.authentication.validators.validator.Experience;
import com.brasator.candidate.ui.authentication.validators.validator.File;
import com.brasator.candidate.ui.authentication.validators.validator.SalaryRange;
import com.brasator.candidate.ui.authentication.views.fragments.ProfessionalInfoFragment;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.adapter.TextViewStringAdapter;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.Provides;

@dagger.Module
@ScopedActivity
public class ProfessionalInfoModule {
    /**
     * Declared public, so code outside this module can read the fragment; each provider reads it
     * at call time.
     */
    public final ProfessionalInfoFragment fragment;

    public ProfessionalInfoModule(ProfessionalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @ScopedActivity
    public RxPermissions providePermissions() {
        // getActivity() is null before the fragment is attached, so this provider must run after
        // attachment.
        return new RxPermissions(fragment.getActivity());
    }

    /**
     * Carries no scope annotation, unlike the other providers in this module, so each injection of
     * Validator calls this method again and builds a new instance.
     */
    @Provides
    public Validator provideValidator() {
        Validator validator = new Validator(this.fragment);
        // File rules are checked on TextView fields through the library's TextViewStringAdapter;
        // these registrations are static and apply at the Validator class level.
        Validator.registerAnnotation(File.class, TextView.class, new TextViewStringAdapter());
        // Experience, CurrentSalaryPattern and SalaryRange all target EditText, but each reads the
        // field through its own adapter.
        Validator.registerAnnotation(Experience.class, EditText.class, new ExpAdapter());
        Validator.registerAnnotation(CurrentSalaryPattern.class, EditText.class, new CurrentSalaryStringAdapter());
        Validator.registerAnnotation(SalaryRange.class, EditText.class, new EditTextStringAdapter());
        validator.setValidationListener(this.fragment);
        return validator;
    }
    
    @Provides
    @ScopedActivity
    public ProfessionalInfoView provideView() {
        return this.fragment;
    }
}
