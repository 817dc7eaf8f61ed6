/*
 * Declares the component that injects an EditProfessionalFragment, resolving its members from
 * ApplicationComponent, EditProfessionalFragmentModule and RxModule, with ScopedActivity bindings
 * kept per component instance.
 */
package com.brasator.candidate.ui.profile.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.profile.di.modules.EditProfessionalFragmentModule;
import com.brasator.candidate.ui.profile.views.fragments.EditProfessionalFragment;

import dagger.Component;

@ScopedActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {EditProfessionalFragmentModule.class, RxModule.class})
public interface EditProfessionalComponent {
    void inject(EditProfessionalFragment editProfessionalFragment);
}
