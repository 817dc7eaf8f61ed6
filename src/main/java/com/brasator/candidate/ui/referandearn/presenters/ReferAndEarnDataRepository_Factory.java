/*
 * Supplies ReferAndEarnDataRepository to the Dagger graph by reading a NetworkService and an Auth
 * from their providers and calling the @Inject constructor on every get(). Unlike the presenter
 * and use-case factories, it holds no members injector, so the constructed object is returned
 * directly.
 */
package com.brasator.candidate.ui.referandearn.presenters;

import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferAndEarnDataRepository_Factory
    implements Factory<ReferAndEarnDataRepository> {
  private final Provider<NetworkService> serviceProvider;

  private final Provider<Auth> authProvider;

  public ReferAndEarnDataRepository_Factory(
      Provider<NetworkService> serviceProvider, Provider<Auth> authProvider) {
    this.serviceProvider = serviceProvider;
    this.authProvider = authProvider;
  }

  @Override
  public ReferAndEarnDataRepository get() {
    return new ReferAndEarnDataRepository(serviceProvider.get(), authProvider.get());
  }

  public static Factory<ReferAndEarnDataRepository> create(
      Provider<NetworkService> serviceProvider, Provider<Auth> authProvider) {
    return new ReferAndEarnDataRepository_Factory(serviceProvider, authProvider);
  }
}
