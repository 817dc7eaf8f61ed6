/*
 * Declares a ScopedActivity Dagger component that injects a HomeFragment from HomeModule, RxModule
 * and what ApplicationComponent exposes; DaggerHomeComponent implements it, and its Builder
 * requires HomeModule and ApplicationComponent.
 */
package com.brasator.candidate.ui.home.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.home.di.modules.HomeModule;
import com.brasator.candidate.ui.home.views.fragments.HomeFragment;

import dagger.Component;

@ScopedActivity
@Component(dependencies = ApplicationComponent.class, modules = {HomeModule.class, RxModule.class})
public interface HomeComponent {
    void inject(HomeFragment homeFragment);
}
