/*
 * Supplies SelectionCriteriaDataRepository instances for dependency injection, taking a
 * NetworkService from its provider.
 */
package com.brasator.candidate.ui.jobs.presenters;

import com.brasator.candidate.data.network.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectionCriteriaDataRepository_Factory implements Factory<SelectionCriteriaDataRepository> {
  private final Provider<NetworkService> serviceProvider;

  public SelectionCriteriaDataRepository_Factory(Provider<NetworkService> serviceProvider) {  
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SelectionCriteriaDataRepository get() {  
    // Each call builds a new repository and queries the provider again, so nothing is cached here.
    return new SelectionCriteriaDataRepository(serviceProvider.get());
  }

  public static Factory<SelectionCriteriaDataRepository> create(Provider<NetworkService> serviceProvider) {  
    return new SelectionCriteriaDataRepository_Factory(serviceProvider);
  }
}
