/*
 * Dagger factory for the Chuck interceptor: get() takes the context from its provider and builds a
 * new ChuckInterceptor through DataModule.
 */
package com.brasator.candidate.app.di.modules;

import android.content.Context;

import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ChuckInterceptorFactory implements Factory<ChuckInterceptor> {
  private final Provider<Context> contextProvider;

  public DataModule_ChuckInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckInterceptor get() {
    // Each call creates a new interceptor; a null result throws NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNull(
        DataModule.chuckInterceptor(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChuckInterceptor> create(Provider<Context> contextProvider) {
    return new DataModule_ChuckInterceptorFactory(contextProvider);
  }
}
