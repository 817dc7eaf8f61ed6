/*
 * Builds ApplicationTrackerDataRepository instances for Dagger. The constructor stores one members
 * injector and two providers. Each get() call pulls an Auth and a NetworkService from the
 * providers, constructs a new repository with them, and then lets the members injector fill any
 * injected members before returning it. The static create method is the entry point that wires the
 * three collaborators together.
 */
package com.brasator.candidate.ui.applications.presenters;

import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplicationTrackerDataRepository_Factory implements Factory<ApplicationTrackerDataRepository> {
  private final MembersInjector<ApplicationTrackerDataRepository>
      applicationTrackerDataRepositoryMembersInjector;

  private final Provider<Auth> authProvider;

  private final Provider<NetworkService> serviceProvider;

  public ApplicationTrackerDataRepository_Factory(
      MembersInjector<ApplicationTrackerDataRepository>
          applicationTrackerDataRepositoryMembersInjector,
      Provider<Auth> authProvider,
      Provider<NetworkService> serviceProvider) {
    this.applicationTrackerDataRepositoryMembersInjector =
        applicationTrackerDataRepositoryMembersInjector;
    this.authProvider = authProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApplicationTrackerDataRepository get() {
    // Constructor arguments are resolved first and member injection runs second. The providers are
    // queried on every call, so this factory caches no repository.
    return MembersInjectors.injectMembers(
        applicationTrackerDataRepositoryMembersInjector,
        new ApplicationTrackerDataRepository(authProvider.get(), serviceProvider.get()));
  }

  public static Factory<ApplicationTrackerDataRepository> create(
      MembersInjector<ApplicationTrackerDataRepository>
          applicationTrackerDataRepositoryMembersInjector,
      Provider<Auth> authProvider,
      Provider<NetworkService> serviceProvider) {
    return new ApplicationTrackerDataRepository_Factory(
        applicationTrackerDataRepositoryMembersInjector, authProvider, serviceProvider);
  }
}
