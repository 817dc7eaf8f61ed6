/*
 * Yields the Named Error view from ReferAndEarnModule.provideErrorView on each get, and fails with
 * a NullPointerException instead of passing on a null lookup result.
 */
package com.brasator.candidate.ui.referandearn.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferAndEarnModule_ProvideErrorViewFactory implements Factory<View> {
  private final ReferAndEarnModule module;

  public ReferAndEarnModule_ProvideErrorViewFactory(ReferAndEarnModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return Preconditions.checkNotNull(
        module.provideErrorView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<View> create(ReferAndEarnModule module) {
    return new ReferAndEarnModule_ProvideErrorViewFactory(module);
  }
}
