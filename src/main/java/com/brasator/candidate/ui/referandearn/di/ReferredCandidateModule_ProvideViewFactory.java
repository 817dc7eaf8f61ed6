/*
 * Supplies the ReferredCandidateView from ReferredCandidateModule as a Dagger Factory. create()
 * wraps one module, and each get() asks that module again and refuses a null result.
 */
package com.brasator.candidate.ui.referandearn.di;

import com.brasator.candidate.ui.referandearn.views.activities.ReferredCandidateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferredCandidateModule_ProvideViewFactory implements Factory<ReferredCandidateView> {
  private final ReferredCandidateModule module;

  public ReferredCandidateModule_ProvideViewFactory(ReferredCandidateModule module) {
    // This check runs only when Java assertions are enabled. Otherwise a null module surfaces
    // later, as a NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ReferredCandidateView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReferredCandidateView> create(ReferredCandidateModule module) {
    return new ReferredCandidateModule_ProvideViewFactory(module);
  }
}
