/*
 * Supplies JobRoleFragmentInteractor by calling the module's provider on each get().
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.ui.authentication.views.fragments.JobRoleFragmentInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobRoleUniSelectModule_ProvideFragmentInteractorFactory
    implements Factory<JobRoleFragmentInteractor> {
  private final JobRoleUniSelectModule module;

  public JobRoleUniSelectModule_ProvideFragmentInteractorFactory(JobRoleUniSelectModule module) {
    this.module = module;
  }

  @Override
  public JobRoleFragmentInteractor get() {
    // When the fragment is not attached yet, getActivity() is null. The cast passes that null
    // through, and this check then throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFragmentInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobRoleFragmentInteractor> create(JobRoleUniSelectModule module) {
    return new JobRoleUniSelectModule_ProvideFragmentInteractorFactory(module);
  }
}
