/*
 * Produces a HomeRepository, holding one provider for each parameter of HomeModule.provideRepo. On
 * each get() it pulls Auth, NetworkService, DaoSession, Context and Gson and passes them in that
 * order; create mirrors the constructor.
 */
package com.brasator.candidate.ui.home.di.modules;

import android.content.Context;

import com.brasator.candidate.data.database.models.DaoSession;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.ui.home.presenters.HomeRepository;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideRepoFactory implements Factory<HomeRepository> {
  private final HomeModule module;
  /**
   * Providers are only queried inside get(), never at construction, so each dependency is resolved
   * at the moment a repository is requested.
   */
  private final Provider<Auth> authProvider;
  private final Provider<NetworkService> serviceProvider;
  private final Provider<DaoSession> daoSessionProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Gson> gsonProvider;

  public HomeModule_ProvideRepoFactory(
      HomeModule module,
      Provider<Auth> authProvider,
      Provider<NetworkService> serviceProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.serviceProvider = serviceProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HomeRepository get() {
    return Preconditions.checkNotNull(
        module.provideRepo(
            authProvider.get(),
            serviceProvider.get(),
            daoSessionProvider.get(),
            contextProvider.get(),
            gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeRepository> create(
      HomeModule module,
      Provider<Auth> authProvider,
      Provider<NetworkService> serviceProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new HomeModule_ProvideRepoFactory(
        module, authProvider, serviceProvider, daoSessionProvider, contextProvider, gsonProvider);
  }
}
