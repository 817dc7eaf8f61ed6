/*
 * Dagger factory that builds a new JobSearchDataRepository on each get call from the network
 * service, DAO session and auth providers. Unlike the home factories it takes no members injector,
 * so constructor injection alone sets up the instance.
 */
package com.brasator.candidate.ui.home.presenters;

import com.brasator.candidate.data.database.models.DaoSession;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobSearchDataRepository_Factory implements Factory<JobSearchDataRepository> {
  private final Provider<NetworkService> serviceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Auth> authInstanceProvider;

  public JobSearchDataRepository_Factory(
      Provider<NetworkService> serviceProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Auth> authInstanceProvider) {
    this.serviceProvider = serviceProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.authInstanceProvider = authInstanceProvider;
  }

  @Override
  public JobSearchDataRepository get() {
    // Provider values are read at call time, so each repository receives whatever instances the
    // providers return at that moment.
    return new JobSearchDataRepository(
        serviceProvider.get(), daoSessionProvider.get(), authInstanceProvider.get());
  }

  public static Factory<JobSearchDataRepository> create(
      Provider<NetworkService> serviceProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Auth> authInstanceProvider) {
    return new JobSearchDataRepository_Factory(
        serviceProvider, daoSessionProvider, authInstanceProvider);
  }
}
