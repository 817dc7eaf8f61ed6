/*
 * Declares the component that injects a ProfileFragment from ApplicationComponent together with
 * RxModule and ProfileModule, keeping any ScopedActivity binding once per component instance.
 */
package com.brasator.candidate.ui.profile.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.profile.di.modules.ProfileModule;
import com.brasator.candidate.ui.profile.views.fragments.ProfileFragment;

import dagger.Component;

@ScopedActivity
@Component(dependencies = ApplicationComponent.class, modules = {RxModule.class, ProfileModule.class})
public interface ProfileComponent {
    void inject(ProfileFragment fragment);
}
