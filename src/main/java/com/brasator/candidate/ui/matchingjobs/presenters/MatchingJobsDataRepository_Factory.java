/*
 * Dagger factory that builds a new MatchingJobsDataRepository on every get(), pulling an Auth and
 * a NetworkService from their providers each time. Any sharing of the repository comes from
 * scoping around this factory or those providers.
 */
package com.brasator.candidate.ui.matchingjobs.presenters;

import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchingJobsDataRepository_Factory implements Factory<MatchingJobsDataRepository> {
  private final Provider<Auth> authProvider;
  private final Provider<NetworkService> serviceProvider;

  public MatchingJobsDataRepository_Factory(
      Provider<Auth> authProvider, Provider<NetworkService> serviceProvider) {
    this.authProvider = authProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MatchingJobsDataRepository get() {
    return new MatchingJobsDataRepository(authProvider.get(), serviceProvider.get());
  }

  public static Factory<MatchingJobsDataRepository> create(
      Provider<Auth> authProvider, Provider<NetworkService> serviceProvider) {
    return new MatchingJobsDataRepository_Factory(authProvider, serviceProvider);
  }
}
