/*
 * Produces a JobSearchRepository by asking its provider for a JobSearchDataRepository and handing
 * it to FilterModule.provideRepo, which returns it typed as the interface.
 */
package com.brasator.candidate.ui.home.di.modules;

import com.brasator.candidate.ui.home.presenters.JobSearchDataRepository;
import com.brasator.candidate.ui.home.presenters.JobSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterModule_ProvideRepoFactory implements Factory<JobSearchRepository> {
  private final FilterModule module;
  private final Provider<JobSearchDataRepository> repositoryProvider;

  public FilterModule_ProvideRepoFactory(
      FilterModule module, Provider<JobSearchDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JobSearchRepository get() {
    return Preconditions.checkNotNull(
        module.provideRepo(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobSearchRepository> create(
      FilterModule module, Provider<JobSearchDataRepository> repositoryProvider) {
    return new FilterModule_ProvideRepoFactory(module, repositoryProvider);
  }
}
