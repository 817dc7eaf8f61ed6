/*
 * Builds SimilarJobsDataRepository from Auth and NetworkService providers, then runs a members
 * injector on the result. Each get asks both providers again and constructs a new repository. The
 * component passes a no-op injector and caches this factory's output behind its DoubleCheck
 * repository provider.
 */
package com.brasator.candidate.ui.similarjob.view.viewmodel;

import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SimilarJobsDataRepository_Factory implements Factory<SimilarJobsDataRepository> {
  private final MembersInjector<SimilarJobsDataRepository> similarJobsDataRepositoryMembersInjector;

  private final Provider<Auth> authProvider;

  private final Provider<NetworkService> serviceProvider;

  public SimilarJobsDataRepository_Factory(
      MembersInjector<SimilarJobsDataRepository> similarJobsDataRepositoryMembersInjector,
      Provider<Auth> authProvider,
      Provider<NetworkService> serviceProvider) {
    this.similarJobsDataRepositoryMembersInjector = similarJobsDataRepositoryMembersInjector;
    this.authProvider = authProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SimilarJobsDataRepository get() {
    // Auth is fetched before NetworkService, matching the constructor's argument order. Injection
    // runs after construction, and the constructed instance is returned.
    return MembersInjectors.injectMembers(
        similarJobsDataRepositoryMembersInjector,
        new SimilarJobsDataRepository(authProvider.get(), serviceProvider.get()));
  }

  public static Factory<SimilarJobsDataRepository> create(
      MembersInjector<SimilarJobsDataRepository> similarJobsDataRepositoryMembersInjector,
      Provider<Auth> authProvider,
      Provider<NetworkService> serviceProvider) {
    return new SimilarJobsDataRepository_Factory(
        similarJobsDataRepositoryMembersInjector, authProvider, serviceProvider);
  }
}
