/*
 * Supplies a List of Retrofit instances built by the static DataModule.retrofitList from an
 * OkHttpClient fetched at each get().
 */
package com.brasator.candidate.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DataModule_RetrofitListFactory implements Factory<List<Retrofit>> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_RetrofitListFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public List<Retrofit> get() {
    // checkNotNull guards the list reference only; it does not inspect the elements, so a list
    // that holds nulls still passes.
    return Preconditions.checkNotNull(
        DataModule.retrofitList(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Retrofit>> create(Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_RetrofitListFactory(okHttpClientProvider);
  }
}
