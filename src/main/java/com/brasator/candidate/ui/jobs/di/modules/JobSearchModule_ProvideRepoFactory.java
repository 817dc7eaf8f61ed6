/*
 * Exposes JobSearchModule.provideRepo as a Factory of the repository interface. The concrete
 * repository comes from the supplied Provider, and the module returns it unchanged.
 */
package com.brasator.candidate.ui.jobs.di.modules;

import com.brasator.candidate.ui.home.presenters.JobSearchDataRepository;
import com.brasator.candidate.ui.home.presenters.JobSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobSearchModule_ProvideRepoFactory implements Factory<JobSearchRepository> {
  private final JobSearchModule module;

  private final Provider<JobSearchDataRepository> repositoryProvider;

  public JobSearchModule_ProvideRepoFactory(
      JobSearchModule module, Provider<JobSearchDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JobSearchRepository get() {
    // The provider is asked on every get() before the module runs. A null coming back through the
    // module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRepo(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobSearchRepository> create(
      JobSearchModule module, Provider<JobSearchDataRepository> repositoryProvider) {
    return new JobSearchModule_ProvideRepoFactory(module, repositoryProvider);
  }
}
