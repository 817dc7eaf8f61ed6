/*
 * Exposes JobDetailsActivityModule.provideRepo as a Factory of the repository interface. The
 * concrete repository comes from a separate Provider, and this factory forwards it through the
 * module's binding.
 */
package com.brasator.candidate.ui.jobs.di.modules;

import com.brasator.candidate.ui.jobs.presenters.JobDetailsDataRepository;
import com.brasator.candidate.ui.jobs.presenters.JobDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobDetailsActivityModule_ProvideRepoFactory
    implements Factory<JobDetailsRepository> {
  private final JobDetailsActivityModule module;

  /**
   * Supplies the concrete repository. Whether each get() sees the same instance depends on this
   * provider, not on this factory.
   */
  private final Provider<JobDetailsDataRepository> repositoryProvider;

  public JobDetailsActivityModule_ProvideRepoFactory(
      JobDetailsActivityModule module, Provider<JobDetailsDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JobDetailsRepository get() {
    // The provider is queried on every get() before the module is called. A null passed through
    // unchanged is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRepo(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobDetailsRepository> create(
      JobDetailsActivityModule module, Provider<JobDetailsDataRepository> repositoryProvider) {
    return new JobDetailsActivityModule_ProvideRepoFactory(module, repositoryProvider);
  }
}
