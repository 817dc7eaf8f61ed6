package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.authentication.di.modules.CreatePasswordActivityModule;
import com.brasator.candidate.ui.authentication.views.activities.CreatePasswordActivity;

import dagger.Subcomponent;

/**
 * Binds CreatePasswordActivityModule under the ChildActivity scope and fills the activity from it.
 */
@ChildActivity
@Subcomponent(modules = {CreatePasswordActivityModule.class})
public interface CreatePasswordActivityComponent {
    void inject(CreatePasswordActivity instance);
}
