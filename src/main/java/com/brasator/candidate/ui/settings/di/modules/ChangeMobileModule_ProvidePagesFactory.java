/*
 * Dagger factory for the change-mobile page list. Every get() calls providePages, so each request
 * yields a new two-page list with new fragments, and a null list fails with a
 * NullPointerException. create() returns the same factory the constructor builds.
 */
package com.brasator.candidate.ui.settings.di.modules;

import com.brasator.candidate.ui.authentication.views.PageContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ChangeMobileModule_ProvidePagesFactory implements Factory<List<PageContainer>> {

    private final ChangeMobileModule module;

    public ChangeMobileModule_ProvidePagesFactory(ChangeMobileModule module) {
        this.module = module;
    }

    @Override
    public List<PageContainer> get() {
        return Preconditions.checkNotNull(module.providePages(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<List<PageContainer>> create(ChangeMobileModule module) {
        return new ChangeMobileModule_ProvidePagesFactory(module);
    }
}
