/*
 * Supplies the ReferredJobView from ReferredJobModule as a Dagger Factory. create() wraps one
 * module, and get() delegates to its provideView.
 */
package com.brasator.candidate.ui.referandearn.di;

import com.brasator.candidate.ui.referandearn.views.activities.ReferredJobView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferredJobModule_ProvideViewFactory implements Factory<ReferredJobView> {
  private final ReferredJobModule module;

  public ReferredJobModule_ProvideViewFactory(ReferredJobModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReferredJobView get() {
    // No value is cached here, so each call reaches provideView again. A null result throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReferredJobView> create(ReferredJobModule module) {
    return new ReferredJobModule_ProvideViewFactory(module);
  }
}
