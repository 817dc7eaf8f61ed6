/*
 * Lets the dependency graph build FunctionalAreaDataRepository from a DaoSession provider; unlike
 * the presenter factories here, no members injector runs, so the new repository is returned
 * straight after construction.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.data.database.models.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() takes a session from the provider and builds a new repository.
 */
public final class FunctionalAreaDataRepository_Factory implements Factory<FunctionalAreaDataRepository> {
  private final Provider<DaoSession> daoSessionProvider;

  public FunctionalAreaDataRepository_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public FunctionalAreaDataRepository get() {
    return new FunctionalAreaDataRepository(daoSessionProvider.get());
  }

  /**
   * Same as calling the constructor; it only stores the given provider.
   */
  public static Factory<FunctionalAreaDataRepository> create(Provider<DaoSession> daoSessionProvider) {
    return new FunctionalAreaDataRepository_Factory(daoSessionProvider);
  }
}
