/*
 * Declares the component that injects an EditPreferencesFragment from ApplicationComponent
 * together with EditPreferencesModule and RxModule, caching any ScopedActivity binding per
 * component instance.
 */
package com.brasator.candidate.ui.profile.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.profile.di.modules.EditPreferencesModule;
import com.brasator.candidate.ui.profile.views.fragments.EditPreferencesFragment;

import dagger.Component;

@ScopedActivity
@Component(dependencies = ApplicationComponent.class, modules = {EditPreferencesModule.class, RxModule.class})
public interface EditPreferencesComponent {
    void inject(EditPreferencesFragment f);
}
