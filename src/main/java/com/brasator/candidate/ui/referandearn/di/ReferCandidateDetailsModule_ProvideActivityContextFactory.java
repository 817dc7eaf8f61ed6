/*
 * Dagger factory that supplies a Context binding from
 * ReferCandidateDetailsModule.provideActivityContext.
 */
package com.brasator.candidate.ui.referandearn.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferCandidateDetailsModule_ProvideActivityContextFactory implements Factory<Context> {
  private final ReferCandidateDetailsModule module;

  public ReferCandidateDetailsModule_ProvideActivityContextFactory(ReferCandidateDetailsModule module) {
    // The assert takes effect only when assertions are enabled. Otherwise a null module is kept
    // until get() fails on it.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // Each get() calls the module again. A null Context throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ReferCandidateDetailsModule module) {
    return new ReferCandidateDetailsModule_ProvideActivityContextFactory(module);
  }
}
