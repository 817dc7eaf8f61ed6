/*
 * Exposes JobDetailsActivityModule.provideManager as a Factory of
 * JD_ViewModelManager<JobDetailsData>. get() calls the module every time, producing a new manager
 * with twelve section models plus loader and error models. A null return is rejected by
 * Preconditions.checkNotNull with a NullPointerException.
 */
package com.brasator.candidate.ui.jobs.di.modules;

import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.jobs.views.viewmodels.JD_ViewModelManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobDetailsActivityModule_ProvideManagerFactory
    implements Factory<JD_ViewModelManager<JobDetailsData>> {
  private final JobDetailsActivityModule module;

  public JobDetailsActivityModule_ProvideManagerFactory(JobDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public JD_ViewModelManager<JobDetailsData> get() {
    return Preconditions.checkNotNull(
        module.provideManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JD_ViewModelManager<JobDetailsData>> create(
      JobDetailsActivityModule module) {
    return new JobDetailsActivityModule_ProvideManagerFactory(module);
  }
}
