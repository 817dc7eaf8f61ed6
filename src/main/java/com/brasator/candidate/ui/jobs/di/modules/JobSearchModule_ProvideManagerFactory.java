/*
 * Exposes JobSearchModule.provideManager as a Factory. Each get() rebuilds the five view models
 * and their manager, and Preconditions.checkNotNull turns a null result into a
 * NullPointerException with the message shown.
 */
package com.brasator.candidate.ui.jobs.di.modules;

import com.brasator.candidate.ui.jobs.views.viewmodels.JobSearchViewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobSearchModule_ProvideManagerFactory
    implements Factory<JobSearchViewManager> {
  private final JobSearchModule module;

  public JobSearchModule_ProvideManagerFactory(JobSearchModule module) {
    this.module = module;
  }

  @Override
  public JobSearchViewManager get() {
    return Preconditions.checkNotNull(
        module.provideManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobSearchViewManager> create(JobSearchModule module) {
    return new JobSearchModule_ProvideManagerFactory(module);
  }
}
