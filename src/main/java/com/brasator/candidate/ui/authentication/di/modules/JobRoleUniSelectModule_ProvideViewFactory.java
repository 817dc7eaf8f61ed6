/*
 * Dagger factory that supplies the JobRoleView from JobRoleUniSelectModule. The module is stored
 * once and asked on each get.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.ui.authentication.views.fragments.JobRoleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobRoleUniSelectModule_ProvideViewFactory implements Factory<JobRoleView> {
  private final JobRoleUniSelectModule module;

  public JobRoleUniSelectModule_ProvideViewFactory(JobRoleUniSelectModule module) {
    this.module = module;
  }

  @Override
  public JobRoleView get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobRoleView> create(JobRoleUniSelectModule module) {
    return new JobRoleUniSelectModule_ProvideViewFactory(module);
  }
}
