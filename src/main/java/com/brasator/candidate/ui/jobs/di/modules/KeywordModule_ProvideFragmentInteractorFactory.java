/*
 * Exposes KeywordModule.provideFragmentInteractor as a Factory. Every get() recasts the fragment's
 * current activity through the module, and Preconditions.checkNotNull throws a
 * NullPointerException if that yields null, as it does for a detached fragment.
 */
package com.brasator.candidate.ui.jobs.di.modules;

import com.brasator.candidate.ui.jobs.views.activities.KeywordFragmentInteractor;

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
    return Preconditions.checkNotNull(
        module.provideFragmentInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeywordFragmentInteractor> create(KeywordModule module) {
    return new KeywordModule_ProvideFragmentInteractorFactory(module);
  }
}
