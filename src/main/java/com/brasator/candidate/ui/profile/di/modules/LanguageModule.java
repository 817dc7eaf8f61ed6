/*
 * Dagger module for LanguageActivity that exposes the activity as its LanguageView. It also builds
 * a Saripaar Validator that checks ChipsInput views annotated with ValidateLanguage, using
 * ChipInputAdapter.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.base.views.chips.ChipsInput;
import com.brasator.candidate.ui.profile.validators.ChipInputAdapter;
import com.brasator.candidate.ui.profile.validators.ValidateLanguage;
import com.brasator.candidate.ui.profile.views.activites.LanguageActivity;
import com.brasator.candidate.ui.profile.views.activites.LanguageView;
import com.mobsandgeeks.saripaar.Validator;

import dagger.Provides;

@ChildActivity
@dagger.Module
public class LanguageModule {
    private final LanguageActivity activity;

    public LanguageModule(LanguageActivity activity) {
        this.activity = activity;
    }

    @ChildActivity
    @Provides
    public LanguageView provideView() {
        return activity;
    }

    @ChildActivity
    @Provides
    public Validator provideValidator() {
        // The validator reports its results to the activity. The static registerAnnotation call
        // makes the custom rule known before the validator is returned, so the first validate()
        // call already applies it.
        Validator validator = new Validator(activity);
        validator.setValidationListener(activity);
        Validator.registerAnnotation(ValidateLanguage.class, ChipsInput.class, new ChipInputAdapter());
        return validator;
    }
}
