/*
 * Declares a Dagger component, scoped by ScopedActivity, that fills a CreatePasswordFragment from
 * the application component together with RxModule and CreatePasswordModule.
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.authentication.di.modules.CreatePasswordModule;
import com.brasator.candidate.ui.newauth.views.fragments.CreatePasswordFragment;

import dagger.Component;

@ScopedActivity
@Component(dependencies = {ApplicationComponent.class},
        modules = {RxModule.class,
                CreatePasswordModule.class})
public interface CreatePasswordComponent {
    // The generated builder requires both an ApplicationComponent and a CreatePasswordModule
    // before this can be used.
    void inject(CreatePasswordFragment fragment);
}
