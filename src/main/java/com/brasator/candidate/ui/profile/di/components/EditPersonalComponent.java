/*
 * Declares the component that injects an EditPersonalFragment from ApplicationComponent together
 * with EditPersonalModule and RxModule, caching any ScopedActivity binding per component instance.
 */
package com.brasator.candidate.ui.profile.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.profile.di.modules.EditPersonalModule;
import com.brasator.candidate.ui.profile.views.fragments.EditPersonalFragment;

import dagger.Component;

@ScopedActivity
@Component(dependencies = ApplicationComponent.class, modules = {EditPersonalModule.class, RxModule.class})
public interface EditPersonalComponent {
    void inject(EditPersonalFragment editPersonalFragment);
}
