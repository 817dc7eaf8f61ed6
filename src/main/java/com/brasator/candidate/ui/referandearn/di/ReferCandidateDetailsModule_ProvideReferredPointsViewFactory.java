/*
 * Supplies a View through the module's provideReferredPointsView on every get(), with no caching
 * here, and throws a NullPointerException when the module hands back null.
 */
package com.brasator.candidate.ui.referandearn.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferCandidateDetailsModule_ProvideReferredPointsViewFactory
    implements Factory<View> {
  private final ReferCandidateDetailsModule module;

  public ReferCandidateDetailsModule_ProvideReferredPointsViewFactory(
      ReferCandidateDetailsModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    // Calling the module inside get(), not in the constructor, delays the lookup until a View is
    // first requested.
    return Preconditions.checkNotNull(
        module.provideReferredPointsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<View> create(ReferCandidateDetailsModule module) {
    return new ReferCandidateDetailsModule_ProvideReferredPointsViewFactory(module);
  }
}
