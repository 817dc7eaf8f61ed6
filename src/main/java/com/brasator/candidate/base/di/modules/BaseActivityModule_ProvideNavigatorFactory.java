/*
 * Adapts BaseActivityModule.provideNavigator to Dagger's Factory interface. Each get() takes a
 * Context from contextProvider, passes it to the module and refuses a null result. Nothing is
 * cached here, so whether callers share a Navigator depends on whatever wraps this factory.
 */
package com.brasator.candidate.base.di.modules;

import android.content.Context;

import com.brasator.candidate.base.views.helpers.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ProvideNavigatorFactory implements Factory<Navigator> {

    private final BaseActivityModule module;

    private final Provider<Context> contextProvider;

    public BaseActivityModule_ProvideNavigatorFactory(
            BaseActivityModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Navigator get() {
        // contextProvider.get() runs before the module is called, and a null Navigator throws
        // NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(
                module.provideNavigator(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Navigator> create(
            BaseActivityModule module, Provider<Context> contextProvider) {
        return new BaseActivityModule_ProvideNavigatorFactory(module, contextProvider);
    }
}
