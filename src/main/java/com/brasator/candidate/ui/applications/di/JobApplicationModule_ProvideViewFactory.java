/*
 * Dagger factory that supplies the ApplicationsView from JobApplicationModule. Both create and the
 * constructor only store the module, which get calls on each request.
 */
package com.brasator.candidate.ui.applications.di;

import com.brasator.candidate.ui.applications.views.activities.ApplicationsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() does not cache; each call asks the module again.
 */
public final class JobApplicationModule_ProvideViewFactory implements Factory<ApplicationsView> {
  private final JobApplicationModule module;

  public JobApplicationModule_ProvideViewFactory(JobApplicationModule module) {
    this.module = module;
  }

  @Override
  public ApplicationsView get() {
    // A null from provideView makes checkNotNull throw a NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplicationsView> create(JobApplicationModule module) {
    return new JobApplicationModule_ProvideViewFactory(module);
  }
}
