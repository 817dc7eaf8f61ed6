/*
 * Supplies KeywordView to Dagger: get delegates to the module's provideView each time, and create
 * builds a factory around a module instance.
 */
package com.brasator.candidate.ui.jobs.di.modules;

import com.brasator.candidate.ui.jobs.views.activities.KeywordView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives the module's fragment as the KeywordView.
 */
public final class KeywordModule_ProvideViewFactory implements Factory<KeywordView> {

    private final KeywordModule module;

    public KeywordModule_ProvideViewFactory(KeywordModule module) {
        this.module = module;
    }

    @Override
    public KeywordView get() {
        // A null view fails at once with a NullPointerException whose message names the
        // non-@Nullable rule.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<KeywordView> create(KeywordModule module) {
        return new KeywordModule_ProvideViewFactory(module);
    }
}
