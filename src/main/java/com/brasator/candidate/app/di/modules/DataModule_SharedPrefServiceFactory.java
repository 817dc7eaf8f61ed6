/*
 * Binds the SharedPrefService type by passing the SharedPrefManager from its provider to the
 * static DataModule.sharedPrefService at each get().
 */
package com.brasator.candidate.app.di.modules;

import com.brasator.candidate.data.disc.SharedPrefManager;
import com.brasator.candidate.data.disc.SharedPrefService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_SharedPrefServiceFactory implements Factory<SharedPrefService> {
  private final Provider<SharedPrefManager> managerProvider;

  public DataModule_SharedPrefServiceFactory(Provider<SharedPrefManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SharedPrefService get() {
    // A null service is rejected with a NullPointerException; the manager is fetched anew through
    // its provider on every call.
    return Preconditions.checkNotNull(
        DataModule.sharedPrefService(managerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPrefService> create(Provider<SharedPrefManager> managerProvider) {
    return new DataModule_SharedPrefServiceFactory(managerProvider);
  }
}
