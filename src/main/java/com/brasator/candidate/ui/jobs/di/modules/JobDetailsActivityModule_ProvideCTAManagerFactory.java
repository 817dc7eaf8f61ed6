/*
 * Exposes JobDetailsActivityModule.provideCTAManager as a Factory. Each get() reruns the module
 * method, which looks up views and builds sixteen new view models. Preconditions.checkNotNull
 * replaces a null result with a NullPointerException carrying the message shown.
 */
package com.brasator.candidate.ui.jobs.di.modules;

import com.brasator.candidate.ui.jobs.views.viewmodels.JobDetailsCTAManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobDetailsActivityModule_ProvideCTAManagerFactory
    implements Factory<JobDetailsCTAManager> {
  private final JobDetailsActivityModule module;

  public JobDetailsActivityModule_ProvideCTAManagerFactory(JobDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public JobDetailsCTAManager get() {
    return Preconditions.checkNotNull(
        module.provideCTAManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobDetailsCTAManager> create(JobDetailsActivityModule module) {
    return new JobDetailsActivityModule_ProvideCTAManagerFactory(module);
  }
}
