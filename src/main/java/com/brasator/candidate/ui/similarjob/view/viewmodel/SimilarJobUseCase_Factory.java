/*
 * Builds a SimilarJobUseCase from a repository provider. Each get constructs a new use case,
 * asking the provider for the repository every time; scoping, if any, lives in that provider.
 */
package com.brasator.candidate.ui.similarjob.view.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimilarJobUseCase_Factory implements Factory<SimilarJobUseCase> {
  private final Provider<SimilarJobsRepository> repositoryProvider;

  public SimilarJobUseCase_Factory(Provider<SimilarJobsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SimilarJobUseCase get() {
    return new SimilarJobUseCase(repositoryProvider.get());
  }

  public static Factory<SimilarJobUseCase> create(
      Provider<SimilarJobsRepository> repositoryProvider) {
    return new SimilarJobUseCase_Factory(repositoryProvider);
  }
}
