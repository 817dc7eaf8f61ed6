/*
 * Dagger factory that yields the ReferAndEarnView held by ReferAndEarnModule.
 */
package com.brasator.candidate.ui.referandearn.di;

import com.brasator.candidate.ui.referandearn.views.activities.ReferAndEarnView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferAndEarnModule_ProvideViewFactory implements Factory<ReferAndEarnView> {
  private final ReferAndEarnModule module;

  public ReferAndEarnModule_ProvideViewFactory(ReferAndEarnModule module) {
    // Checked only when assertions are enabled. Without them, a null module fails later, on get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ReferAndEarnView get() {
    // The view is not cached: every get() calls provideView(), and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReferAndEarnView> create(ReferAndEarnModule module) {
    return new ReferAndEarnModule_ProvideViewFactory(module);
  }
}
