/*
 * Dagger factory for DatabaseManager: get() takes the context from its provider and passes it to
 * DataModule.provideDBManager.
 */
package com.brasator.candidate.app.di.modules;

import android.content.Context;

import com.brasator.candidate.data.database.DatabaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDBManagerFactory implements Factory<DatabaseManager> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideDBManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseManager get() {
    // Each call reaches DatabaseManager.getInstance again; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        DataModule.provideDBManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DatabaseManager> create(Provider<Context> contextProvider) {
    return new DataModule_ProvideDBManagerFactory(contextProvider);
  }
}
