/*
 * Creates HomeDataRepository for Dagger: get() asks each Provider for a value, passes the values
 * to the @Inject constructor in its parameter order, then hands the new object to the
 * MembersInjector. create is a static entry point that forwards its arguments to the constructor.
 */
package com.brasator.candidate.ui.home.presenters;

import android.content.Context;

import com.brasator.candidate.data.database.models.DaoSession;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeDataRepository_Factory implements Factory<HomeDataRepository> {
  /**
   * Runs after construction, so any member injection sees a fully built repository.
   */
  private final MembersInjector<HomeDataRepository> homeDataRepositoryMembersInjector;

  private final Provider<Auth> authProvider;

  private final Provider<NetworkService> serviceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Providers are kept rather than resolved here, so nothing is fetched until get() is called.
   */
  public HomeDataRepository_Factory(
      MembersInjector<HomeDataRepository> homeDataRepositoryMembersInjector,
      Provider<Auth> authProvider,
      Provider<NetworkService> serviceProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.homeDataRepositoryMembersInjector = homeDataRepositoryMembersInjector;
    this.authProvider = authProvider;
    this.serviceProvider = serviceProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HomeDataRepository get() {
    // Every call builds a new repository from whatever the providers return at that moment, so any
    // reuse or scoping is left to the providers, not this factory.
    return MembersInjectors.injectMembers(
        homeDataRepositoryMembersInjector,
        new HomeDataRepository(
            authProvider.get(),
            serviceProvider.get(),
            daoSessionProvider.get(),
            contextProvider.get(),
            gsonProvider.get()));
  }

  public static Factory<HomeDataRepository> create(
      MembersInjector<HomeDataRepository> homeDataRepositoryMembersInjector,
      Provider<Auth> authProvider,
      Provider<NetworkService> serviceProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new HomeDataRepository_Factory(
        homeDataRepositoryMembersInjector,
        authProvider,
        serviceProvider,
        daoSessionProvider,
        contextProvider,
        gsonProvider);
  }
}
