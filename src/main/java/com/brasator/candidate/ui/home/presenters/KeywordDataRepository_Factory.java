/*
 * Builds KeywordDataRepository objects for Dagger. Each get() takes a NetworkService and a
 * DaoSession from the two providers and passes them straight to the constructor. No members
 * injector is involved.
 */
package com.brasator.candidate.ui.home.presenters;

import com.brasator.candidate.data.database.models.DaoSession;
import com.brasator.candidate.data.network.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeywordDataRepository_Factory implements Factory<KeywordDataRepository> {
  private final Provider<NetworkService> serviceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public KeywordDataRepository_Factory(
      Provider<NetworkService> serviceProvider, Provider<DaoSession> daoSessionProvider) {
    this.serviceProvider = serviceProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public KeywordDataRepository get() {
    // The service provider is queried before the DAO session provider, which matches the
    // constructor's argument order.
    return new KeywordDataRepository(serviceProvider.get(), daoSessionProvider.get());
  }

  public static Factory<KeywordDataRepository> create(
      Provider<NetworkService> serviceProvider, Provider<DaoSession> daoSessionProvider) {
    return new KeywordDataRepository_Factory(serviceProvider, daoSessionProvider);
  }
}
