/*
 * Resolves the Named Error view for the details fragment by calling
 * ReferCandidateDetailsModule.provideErrorView on each get. A null from the fragment's lookup
 * becomes a NullPointerException with the message shown rather than an injected null.
 */
package com.brasator.candidate.ui.referandearn.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferCandidateDetailsModule_ProvideErrorViewFactory implements Factory<View> {
  private final ReferCandidateDetailsModule module;

  public ReferCandidateDetailsModule_ProvideErrorViewFactory(ReferCandidateDetailsModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return Preconditions.checkNotNull(
        module.provideErrorView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<View> create(ReferCandidateDetailsModule module) {
    return new ReferCandidateDetailsModule_ProvideErrorViewFactory(module);
  }
}
