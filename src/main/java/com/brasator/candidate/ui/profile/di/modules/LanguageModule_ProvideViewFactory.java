/*
 * Dagger Factory for LanguageView bindings, built either through create or through the public
 * constructor around one LanguageModule.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.ui.profile.views.activites.LanguageView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives the module's activity as the LanguageView.
 */
public final class LanguageModule_ProvideViewFactory implements Factory<LanguageView> {

    private final LanguageModule module;

    public LanguageModule_ProvideViewFactory(LanguageModule module) {
        this.module = module;
    }

    @Override
    public LanguageView get() {
        // The module's provideView() is called on every get() with no caching. A null result
        // throws NullPointerException instead of being handed on.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LanguageView> create(LanguageModule module) {
        return new LanguageModule_ProvideViewFactory(module);
    }
}
