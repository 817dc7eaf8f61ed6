/*
 * Dagger Factory for the OkHttp Interceptor; it holds no state, so create() always returns one
 * shared INSTANCE.
 */
package com.brasator.candidate.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class DataModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private static final DataModule_ProvideInterceptorFactory INSTANCE =
      new DataModule_ProvideInterceptorFactory();

  @Override
  public Interceptor get() {
    // Every get() calls the static DataModule.provideInterceptor again and throws on a null
    // result.
    return Preconditions.checkNotNull(
        DataModule.provideInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create() {
    return INSTANCE;
  }
}
