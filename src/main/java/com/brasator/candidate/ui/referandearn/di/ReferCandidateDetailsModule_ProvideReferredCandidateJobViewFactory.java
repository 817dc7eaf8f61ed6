/*
 * Supplies a View by calling the module's provideReferredCandidateJobView on every get(), keeping
 * no cached copy of its own, and turns a null result into an immediate NullPointerException.
 */
package com.brasator.candidate.ui.referandearn.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferCandidateDetailsModule_ProvideReferredCandidateJobViewFactory
    implements Factory<View> {
  private final ReferCandidateDetailsModule module;

  public ReferCandidateDetailsModule_ProvideReferredCandidateJobViewFactory(
      ReferCandidateDetailsModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    // The check runs at injection time, so a null from the module fails here and not later where
    // the view is used.
    return Preconditions.checkNotNull(
        module.provideReferredCandidateJobView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<View> create(ReferCandidateDetailsModule module) {
    return new ReferCandidateDetailsModule_ProvideReferredCandidateJobViewFactory(module);
  }
}
