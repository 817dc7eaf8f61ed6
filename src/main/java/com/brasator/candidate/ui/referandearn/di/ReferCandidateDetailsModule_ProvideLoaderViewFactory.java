/*
 * Resolves the Named Loader view for the details fragment through
 * ReferCandidateDetailsModule.provideLoaderView on each get, and rejects a null lookup with a
 * NullPointerException that carries the message below.
 */
package com.brasator.candidate.ui.referandearn.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferCandidateDetailsModule_ProvideLoaderViewFactory implements Factory<View> {
  private final ReferCandidateDetailsModule module;

  public ReferCandidateDetailsModule_ProvideLoaderViewFactory(ReferCandidateDetailsModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return Preconditions.checkNotNull(
        module.provideLoaderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<View> create(ReferCandidateDetailsModule module) {
    return new ReferCandidateDetailsModule_ProvideLoaderViewFactory(module);
  }
}
