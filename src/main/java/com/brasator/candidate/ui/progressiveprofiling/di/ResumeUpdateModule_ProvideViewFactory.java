/*
 * Dagger factory that hands out the ProgressiveContract.ResumeUpdateView held by
 * ResumeUpdateModule.
 */
package com.brasator.candidate.ui.progressiveprofiling.di;

import com.brasator.candidate.ui.progressiveprofiling.ProgressiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResumeUpdateModule_ProvideViewFactory implements Factory<ProgressiveContract.ResumeUpdateView> {
  private final ResumeUpdateModule module;

  public ResumeUpdateModule_ProvideViewFactory(ResumeUpdateModule module) {
    this.module = module;
  }

  @Override
  public ProgressiveContract.ResumeUpdateView get() {
    // The module is asked on every get() and the result is not stored. A null view throws
    // NullPointerException before any injection receives it.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgressiveContract.ResumeUpdateView> create(ResumeUpdateModule module) {
    return new ResumeUpdateModule_ProvideViewFactory(module);
  }
}
