/*
 * Dagger factory that supplies ProgressiveContract.SalaryNoticeInfoView from
 * SalaryNoticeInfoModule.
 */
package com.brasator.candidate.ui.progressiveprofiling.di;

import com.brasator.candidate.ui.progressiveprofiling.ProgressiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalaryNoticeInfoModule_ProvideViewFactory implements Factory<ProgressiveContract.SalaryNoticeInfoView> {
  private final SalaryNoticeInfoModule module;

  public SalaryNoticeInfoModule_ProvideViewFactory(SalaryNoticeInfoModule module) {
    this.module = module;
  }

  @Override
  public ProgressiveContract.SalaryNoticeInfoView get() {
    // Each get() returns whatever provideView() gives at that moment, with nothing cached. A null
    // value fails at once with NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgressiveContract.SalaryNoticeInfoView> create(SalaryNoticeInfoModule module) {
    return new SalaryNoticeInfoModule_ProvideViewFactory(module);
  }
}
