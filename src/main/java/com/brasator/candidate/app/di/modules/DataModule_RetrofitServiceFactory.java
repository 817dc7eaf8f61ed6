/*
 * Exposes the RetrofitService binding by taking a RetrofitManager from its provider on each get()
 * and passing it to the static DataModule.retrofitService, whose return value is what gets
 * injected.
 */
package com.brasator.candidate.app.di.modules;

import com.brasator.candidate.data.network.RetrofitManager;
import com.brasator.candidate.data.network.RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_RetrofitServiceFactory implements Factory<RetrofitService> {
  private final Provider<RetrofitManager> managerProvider;

  public DataModule_RetrofitServiceFactory(Provider<RetrofitManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public RetrofitService get() {
    // A null from the module method becomes a NullPointerException with the message below, so
    // dependants never receive a null service.
    return Preconditions.checkNotNull(
        DataModule.retrofitService(managerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetrofitService> create(Provider<RetrofitManager> managerProvider) {
    return new DataModule_RetrofitServiceFactory(managerProvider);
  }
}
