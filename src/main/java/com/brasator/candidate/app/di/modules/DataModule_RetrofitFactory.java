/*
 * Supplies the Retrofit binding, fetching an OkHttpClient at each get() and passing it to the
 * static DataModule.retrofit; a null result throws instead of being returned.
 */
package com.brasator.candidate.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DataModule_RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_RetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        DataModule.retrofit(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the client provider; no client is requested until get() runs.
   */
  public static Factory<Retrofit> create(Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_RetrofitFactory(okHttpClientProvider);
  }
}
