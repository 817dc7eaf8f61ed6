/*
 * Dagger Factory for Gson with no state, so create() always returns the single shared INSTANCE.
 */
package com.brasator.candidate.app.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideGsonFactory implements Factory<Gson> {
  private static final DataModule_ProvideGsonFactory INSTANCE = new DataModule_ProvideGsonFactory();

  @Override
  public Gson get() {
    // Calls the static DataModule.provideGson on every get(), with no caching here, and rejects a
    // null result.
    return Preconditions.checkNotNull(
        DataModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create() {
    return INSTANCE;
  }
}
