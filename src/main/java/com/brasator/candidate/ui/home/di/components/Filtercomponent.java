/*
 * Declares a ScopedActivity Dagger component that injects a FilterFragment from FilterModule,
 * RxModule and what ApplicationComponent exposes; DaggerFiltercomponent implements it, and its
 * Builder requires FilterModule and ApplicationComponent.
 */
package com.brasator.candidate.ui.home.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.home.di.modules.FilterModule;
import com.brasator.candidate.ui.home.views.fragment.FilterFragment;

import dagger.Component;

@ScopedActivity
@Component(dependencies = ApplicationComponent.class, modules = {FilterModule.class, RxModule.class})
public interface Filtercomponent {
    void inject(FilterFragment filterFragment);
}
