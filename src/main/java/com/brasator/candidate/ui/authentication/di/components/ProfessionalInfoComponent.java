/*
 * Top-level @ScopedActivity Dagger component that depends on ApplicationComponent for app-wide
 * bindings and adds RxModule and ProfessionalInfoModule to inject a ProfessionalInfoFragment. Its
 * builder needs the ApplicationComponent before build().
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.authentication.di.modules.ProfessionalInfoModule;
import com.brasator.candidate.ui.authentication.views.fragments.ProfessionalInfoFragment;

import dagger.Component;

/**
 * @see ProfessionalInfoModule
 * @see ProfessionalInfoFragment
 */
@ScopedActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                RxModule.class,
                ProfessionalInfoModule.class
        }
)
public interface ProfessionalInfoComponent {
    // Fills the fragment's injected fields; call it before they are read.
    void inject(final ProfessionalInfoFragment tarFragment);
}
