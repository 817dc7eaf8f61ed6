/*
 * Dagger factory that builds a CandidateDataRepository from providers of Auth, NetworkService and
 * SharedPrefService, and reads each dependency only when get is called.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CandidateDataRepository_Factory
    implements Factory<CandidateDataRepository> {
  private final Provider<Auth> authProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SharedPrefService> sharedPrefServiceParamProvider;

  public CandidateDataRepository_Factory(
      Provider<Auth> authProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPrefService> sharedPrefServiceParamProvider) {
    this.authProvider = authProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPrefServiceParamProvider = sharedPrefServiceParamProvider;
  }

  @Override
  public CandidateDataRepository get() {
    return new CandidateDataRepository(
        authProvider.get(), networkServiceProvider.get(), sharedPrefServiceParamProvider.get());
  }

  /**
   * Static entry point that returns the same factory the constructor would build.
   */
  public static Factory<CandidateDataRepository> create(
      Provider<Auth> authProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPrefService> sharedPrefServiceParamProvider) {
    return new CandidateDataRepository_Factory(
        authProvider, networkServiceProvider, sharedPrefServiceParamProvider);
  }
}
