/*
 * Resolves the Named ReferNewJobs view by calling
 * ReferCandidateDetailsModule.provideReferNewJobsInfoView on each get. The factory keeps no cache,
 * and a null lookup result makes the not-null check throw a NullPointerException.
 */
package com.brasator.candidate.ui.referandearn.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferCandidateDetailsModule_ProvideReferNewJobsInfoViewFactory implements Factory<View> {
  private final ReferCandidateDetailsModule module;

  public ReferCandidateDetailsModule_ProvideReferNewJobsInfoViewFactory(ReferCandidateDetailsModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return Preconditions.checkNotNull(
        module.provideReferNewJobsInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<View> create(ReferCandidateDetailsModule module) {
    return new ReferCandidateDetailsModule_ProvideReferNewJobsInfoViewFactory(module);
  }
}
