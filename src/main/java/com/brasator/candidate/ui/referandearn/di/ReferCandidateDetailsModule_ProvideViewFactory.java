/*
 * Dagger factory that supplies ReferCandidateDetailsView from the same kind of module as the
 * Context factory.
 */
package com.brasator.candidate.ui.referandearn.di;

import com.brasator.candidate.ui.referandearn.views.fragments.ReferCandidateDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferCandidateDetailsModule_ProvideViewFactory implements Factory<ReferCandidateDetailsView> {
  private final ReferCandidateDetailsModule module;

  public ReferCandidateDetailsModule_ProvideViewFactory(ReferCandidateDetailsModule module) {
    // Only checked when assertions are enabled. Otherwise a null module is stored and the first
    // get() fails on it.
    assert module != null;
    this.module = module;
  }

  @Override
  public ReferCandidateDetailsView get() {
    // provideView() runs on every get(), and nothing is stored. A null view throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReferCandidateDetailsView> create(ReferCandidateDetailsModule module) {
    return new ReferCandidateDetailsModule_ProvideViewFactory(module);
  }
}
