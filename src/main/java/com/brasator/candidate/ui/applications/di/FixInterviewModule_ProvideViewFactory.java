/*
 * Dagger factory that supplies the FixInterviewContract.View held by FixInterviewModule. The
 * constructor and create both only wrap the module.
 */
package com.brasator.candidate.ui.applications.di;

import com.brasator.candidate.ui.applications.contracts.FixInterviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() does not cache; each call asks the module again.
 */
public final class FixInterviewModule_ProvideViewFactory implements Factory<FixInterviewContract.View> {
  private final FixInterviewModule module;

  public FixInterviewModule_ProvideViewFactory(FixInterviewModule module) {
    this.module = module;
  }

  @Override
  public FixInterviewContract.View get() {
    // If provideView returns null, checkNotNull throws a NullPointerException with this message,
    // so a null view is never injected.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FixInterviewContract.View> create(FixInterviewModule module) {
    return new FixInterviewModule_ProvideViewFactory(module);
  }
}
