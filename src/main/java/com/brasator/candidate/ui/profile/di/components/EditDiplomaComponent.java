/*
 * Declares the component that fills an EditDiplomaFragment's injected members from
 * ApplicationComponent plus the diploma and Rx modules; a binding marked ScopedActivity is kept
 * once per component instance.
 */
package com.brasator.candidate.ui.profile.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.profile.di.modules.EditDiplomaModule;
import com.brasator.candidate.ui.profile.views.fragments.EditDiplomaFragment;

import dagger.Component;

@ScopedActivity
@Component(dependencies = ApplicationComponent.class, modules = {EditDiplomaModule.class, RxModule.class})
public interface EditDiplomaComponent {
    void inject(EditDiplomaFragment f);
}
