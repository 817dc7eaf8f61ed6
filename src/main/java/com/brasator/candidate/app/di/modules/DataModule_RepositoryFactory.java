/*
 * Binds the CandidateRepository type by fetching a CandidateDataRepository from its provider and
 * passing it through the static DataModule.repository on each get().
 */
package com.brasator.candidate.app.di.modules;

import com.brasator.candidate.ui.authentication.presenters.CandidateDataRepository;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_RepositoryFactory implements Factory<CandidateRepository> {
  private final Provider<CandidateDataRepository> repositoryProvider;

  public DataModule_RepositoryFactory(Provider<CandidateDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CandidateRepository get() {
    // DataModule.repository is static, so no module instance is held; a null result fails fast
    // with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        DataModule.repository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CandidateRepository> create(
      Provider<CandidateDataRepository> repositoryProvider) {
    return new DataModule_RepositoryFactory(repositoryProvider);
  }
}
