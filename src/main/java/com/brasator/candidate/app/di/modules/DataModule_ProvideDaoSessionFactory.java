/*
 * Dagger factory for DaoSession: get() takes a DatabaseManager from its provider and asks
 * DataModule.provideDaoSession for its session.
 */
package com.brasator.candidate.app.di.modules;

import com.brasator.candidate.data.database.DatabaseManager;
import com.brasator.candidate.data.database.models.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDaoSessionFactory implements Factory<DaoSession> {
  private final Provider<DatabaseManager> managerProvider;

  public DataModule_ProvideDaoSessionFactory(Provider<DatabaseManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DaoSession get() {
    // Each call runs provideDaoSession again, which sets the global LOG_SQL flag every time; a
    // null session throws NullPointerException.
    return Preconditions.checkNotNull(
        DataModule.provideDaoSession(managerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DaoSession> create(Provider<DatabaseManager> managerProvider) {
    return new DataModule_ProvideDaoSessionFactory(managerProvider);
  }
}
