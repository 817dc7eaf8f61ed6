/*
 * Dagger factory that resolves a MatchingJobsDataRepository from its provider and passes it
 * through MatchingJobsModule.provideRepo, refusing a null result.
 */
package com.brasator.candidate.ui.matchingjobs.di;

import com.brasator.candidate.ui.matchingjobs.presenters.MatchingJobsDataRepository;
import com.brasator.candidate.ui.matchingjobs.presenters.MatchingJobsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchingJobsModule_ProvideRepoFactory implements Factory<MatchingJobsRepository> {
  private final MatchingJobsModule module;
  private final Provider<MatchingJobsDataRepository> repositoryProvider;

  public MatchingJobsModule_ProvideRepoFactory(
      MatchingJobsModule module, Provider<MatchingJobsDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MatchingJobsRepository get() {
    // The repository provider is asked again on each get(), and any caching of the result is left
    // to whatever wraps this factory. A null from provideRepo raises a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideRepo(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchingJobsRepository> create(
      MatchingJobsModule module, Provider<MatchingJobsDataRepository> repositoryProvider) {
    return new MatchingJobsModule_ProvideRepoFactory(module, repositoryProvider);
  }
}
