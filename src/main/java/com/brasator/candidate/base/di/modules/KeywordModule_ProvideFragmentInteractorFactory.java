/*
 * Wraps KeywordModule.provideFragmentInteractor as a Factory whose get() asks the module again on
 * each call and turns a missing host activity into a NullPointerException.
 */
package com.brasator.candidate.base.di.modules;

import com.brasator.candidate.base.views.activities.KeywordFragmentInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeywordModule_ProvideFragmentInteractorFactory
        implements Factory<KeywordFragmentInteractor> {

    private final KeywordModule module;

    public KeywordModule_ProvideFragmentInteractorFactory(KeywordModule module) {
        this.module = module;
    }

    @Override
    public KeywordFragmentInteractor get() {
        // The module's cast lets null through, so this check is what catches a fragment that is
        // not attached.
        return Preconditions.checkNotNull(
                module.provideFragmentInteractor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<KeywordFragmentInteractor> create(KeywordModule module) {
        return new KeywordModule_ProvideFragmentInteractorFactory(module);
    }
}
