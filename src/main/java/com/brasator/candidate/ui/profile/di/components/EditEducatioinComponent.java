/*
 * Declares the component that injects an EditEducationFragment, combining ApplicationComponent
 * with the education, Rx and dynamic single-select modules under the ScopedActivity scope.
 */
package com.brasator.candidate.ui.profile.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.base.di.modules.DynamicUniselectModule;
import com.brasator.candidate.ui.profile.di.modules.EditEducationModule;
import com.brasator.candidate.ui.profile.views.fragments.EditEducationFragment;

import dagger.Component;

/**
 * DynamicUniselectModule comes from the base package and is used alongside the profile-specific
 * EditEducationModule.
 */
@ScopedActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {EditEducationModule.class, RxModule.class, DynamicUniselectModule.class})
public interface EditEducatioinComponent {
    void inject(EditEducationFragment f);
}
