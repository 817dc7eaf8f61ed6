/*
 * Builds a JobDetailsDataRepository for dependency injection. Each get call reads the current
 * Auth, NetworkService and SharedPrefService from their providers, passes them to the constructor
 * and then runs the members injector on the new object. This returns a new repository on every
 * call, and create only wraps the four arguments in a factory.
 */
package com.brasator.candidate.ui.jobs.presenters;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobDetailsDataRepository_Factory implements Factory<JobDetailsDataRepository> {
  private final MembersInjector<JobDetailsDataRepository> jobDetailsDataRepositoryMembersInjector;

  private final Provider<Auth> authProvider;

  private final Provider<NetworkService> serviceProvider;

  private final Provider<SharedPrefService> prefServiceProvider;

  public JobDetailsDataRepository_Factory(
      MembersInjector<JobDetailsDataRepository> jobDetailsDataRepositoryMembersInjector,
      Provider<Auth> authProvider,
      Provider<NetworkService> serviceProvider,
      Provider<SharedPrefService> prefServiceProvider) {
    this.jobDetailsDataRepositoryMembersInjector = jobDetailsDataRepositoryMembersInjector;
    this.authProvider = authProvider;
    this.serviceProvider = serviceProvider;
    this.prefServiceProvider = prefServiceProvider;
  }

  @Override
  public JobDetailsDataRepository get() {
    // Constructor injection runs first, then any member injection on the finished instance.
    return MembersInjectors.injectMembers(
        jobDetailsDataRepositoryMembersInjector,
        new JobDetailsDataRepository(
            authProvider.get(), serviceProvider.get(), prefServiceProvider.get()));
  }

  public static Factory<JobDetailsDataRepository> create(
      MembersInjector<JobDetailsDataRepository> jobDetailsDataRepositoryMembersInjector,
      Provider<Auth> authProvider,
      Provider<NetworkService> serviceProvider,
      Provider<SharedPrefService> prefServiceProvider) {
    return new JobDetailsDataRepository_Factory(
        jobDetailsDataRepositoryMembersInjector, authProvider, serviceProvider, prefServiceProvider);
  }

}
