/*
 * Yields the Named Data view by calling ReferAndEarnModule.provideDataView on every get, and
 * throws a NullPointerException with the given message if the activity has no such view.
 */
package com.brasator.candidate.ui.referandearn.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferAndEarnModule_ProvideDataViewFactory implements Factory<View> {
  private final ReferAndEarnModule module;

  public ReferAndEarnModule_ProvideDataViewFactory(ReferAndEarnModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return Preconditions.checkNotNull(
        module.provideDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<View> create(ReferAndEarnModule module) {
    return new ReferAndEarnModule_ProvideDataViewFactory(module);
  }
}
