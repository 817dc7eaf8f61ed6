/*
 * Turns SimilarJobModule.provideRepository into a Factory. Each get asks the remote repo provider
 * for a SimilarJobsDataRepository, passes it to the module and returns the result typed as
 * SimilarJobsRepository. A null from the module is rejected with NullPointerException rather than
 * returned.
 */
package com.brasator.candidate.ui.similarjob.di.modules;

import com.brasator.candidate.ui.similarjob.view.viewmodel.SimilarJobsDataRepository;
import com.brasator.candidate.ui.similarjob.view.viewmodel.SimilarJobsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SimilarJobModule_ProvideRepositoryFactory
    implements Factory<SimilarJobsRepository> {
  private final SimilarJobModule module;

  private final Provider<SimilarJobsDataRepository> remoteRepoProvider;

  public SimilarJobModule_ProvideRepositoryFactory(
      SimilarJobModule module, Provider<SimilarJobsDataRepository> remoteRepoProvider) {
    this.module = module;
    this.remoteRepoProvider = remoteRepoProvider;
  }

  @Override
  public SimilarJobsRepository get() {
    // The remote provider is called on every get, so reuse depends on the caller wrapping this
    // factory, as the component does with DoubleCheck.
    return Preconditions.checkNotNull(
        module.provideRepository(remoteRepoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimilarJobsRepository> create(
      SimilarJobModule module, Provider<SimilarJobsDataRepository> remoteRepoProvider) {
    return new SimilarJobModule_ProvideRepositoryFactory(module, remoteRepoProvider);
  }
}
