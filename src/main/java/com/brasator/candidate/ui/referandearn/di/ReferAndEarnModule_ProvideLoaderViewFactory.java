/*
 * Yields the Named Loader view through ReferAndEarnModule.provideLoaderView on each get; a null
 * lookup result stops injection with a NullPointerException carrying the message below.
 */
package com.brasator.candidate.ui.referandearn.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferAndEarnModule_ProvideLoaderViewFactory implements Factory<View> {
  private final ReferAndEarnModule module;

  public ReferAndEarnModule_ProvideLoaderViewFactory(ReferAndEarnModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return Preconditions.checkNotNull(
        module.provideLoaderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<View> create(ReferAndEarnModule module) {
    return new ReferAndEarnModule_ProvideLoaderViewFactory(module);
  }
}
