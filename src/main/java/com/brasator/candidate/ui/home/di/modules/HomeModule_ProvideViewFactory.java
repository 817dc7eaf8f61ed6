/*
 * Dagger factory whose get() calls HomeModule.provideView each time and returns its HomeView
 * unchanged. Preconditions.checkNotNull rejects a null from the module with a
 * NullPointerException, and create is a static form of the constructor.
 */
package com.brasator.candidate.ui.home.di.modules;

import com.brasator.candidate.ui.home.views.activities.HomeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives the module's fragment as the HomeView.
 */
public final class HomeModule_ProvideViewFactory implements Factory<HomeView> {

    private final HomeModule module;

    public HomeModule_ProvideViewFactory(HomeModule module) {
        this.module = module;
    }

    @Override
    public HomeView get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeView> create(HomeModule module) {
        return new HomeModule_ProvideViewFactory(module);
    }
}
