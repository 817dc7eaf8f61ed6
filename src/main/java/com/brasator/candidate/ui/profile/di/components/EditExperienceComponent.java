/*
 * Declares the component that injects an EditExperienceFragment, resolving its members from
 * ApplicationComponent, EditExperienceModule and RxModule, with ScopedActivity bindings kept per
 * component instance.
 */
package com.brasator.candidate.ui.profile.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.profile.di.modules.EditExperienceModule;
import com.brasator.candidate.ui.profile.views.fragments.EditExperienceFragment;

import dagger.Component;

@ScopedActivity
@Component(dependencies = ApplicationComponent.class,
    modules = {EditExperienceModule.class, RxModule.class})
public interface EditExperienceComponent {
    void inject(EditExperienceFragment editExperienceFragment);
}
