/*
 * Supplies the OkHttpClient binding: each get() pulls a logging Interceptor, a Context and a
 * ChuckInterceptor from their providers and hands them, in that order, to the static
 * DataModule.provideOkHttpClient. Providers are stored instead of values, so nothing is fetched at
 * construction and each get() asks every provider again.
 */
package com.brasator.candidate.app.di.modules;

import android.content.Context;

import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class DataModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ChuckInterceptor> chuckInterceptorProvider;

  public DataModule_ProvideOkHttpClientFactory(Provider<Interceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider, Provider<ChuckInterceptor> chuckInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.contextProvider = contextProvider;
    this.chuckInterceptorProvider = chuckInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the three provider calls left to right before the module method runs; a null
    // client makes checkNotNull throw a NullPointerException with the message below instead of
    // returning null.
    return Preconditions.checkNotNull(
        DataModule.provideOkHttpClient(
            loggingInterceptorProvider.get(), contextProvider.get(), chuckInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(Provider<Interceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider, Provider<ChuckInterceptor> chuckInterceptorProvider) {
    return new DataModule_ProvideOkHttpClientFactory(
        loggingInterceptorProvider, contextProvider, chuckInterceptorProvider);
  }
}
