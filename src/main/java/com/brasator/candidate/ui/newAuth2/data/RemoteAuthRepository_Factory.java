/*
 * Dagger factory for RemoteAuthRepository. Each get() builds a new instance around the
 * CandidateRepository the provider returns at that moment. Whether that repository is shared is
 * therefore decided by the provider, not here.
 */
package com.brasator.candidate.ui.newAuth2.data;

import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteAuthRepository_Factory implements Factory<RemoteAuthRepository> {
  private final Provider<CandidateRepository> crProvider;

  public RemoteAuthRepository_Factory(Provider<CandidateRepository> crProvider) {
    this.crProvider = crProvider;
  }

  @Override
  public RemoteAuthRepository get() {
    return new RemoteAuthRepository(crProvider.get());
  }

  public static Factory<RemoteAuthRepository> create(Provider<CandidateRepository> crProvider) {
    return new RemoteAuthRepository_Factory(crProvider);
  }
}
