/*
 * Dagger factory that calls HomeModule.provideContext on every get(), with no caching.
 * Preconditions.checkNotNull turns a null result into a NullPointerException carrying the message
 * below, and create only wraps the constructor.
 */
package com.brasator.candidate.ui.home.di.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives the fragment's activity; fails while the fragment is detached.
 */
public final class HomeModule_ProvideContextFactory implements Factory<Context> {

    private final HomeModule module;

    public HomeModule_ProvideContextFactory(HomeModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNull(
                module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(HomeModule module) {
        return new HomeModule_ProvideContextFactory(module);
    }
}
