/*
 * Supplies RetrofitManager instances to Dagger by reading the Retrofit list and Gson from their
 * providers and passing them to the constructor.
 */
package com.brasator.candidate.data.network;

import com.google.gson.Gson;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitManager_Factory implements Factory<RetrofitManager> {
  private final Provider<List<Retrofit>> retrofitsProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitManager_Factory(
      Provider<List<Retrofit>> retrofitsProvider, Provider<Gson> gsonProvider) {
    this.retrofitsProvider = retrofitsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RetrofitManager get() {
    // Builds a new RetrofitManager on every call, reading both providers each time.
    return new RetrofitManager(retrofitsProvider.get(), gsonProvider.get());
  }

  public static Factory<RetrofitManager> create(
      Provider<List<Retrofit>> retrofitsProvider, Provider<Gson> gsonProvider) {
    // Only stores the two providers; neither is read until get() runs.
    return new RetrofitManager_Factory(retrofitsProvider, gsonProvider);
  }
}
