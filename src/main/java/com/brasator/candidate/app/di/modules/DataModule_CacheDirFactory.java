/*
 * Dagger factory for the cache directory: get() takes the context from its provider and returns
 * DataModule.cacheDir for it.
 */
package com.brasator.candidate.app.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DataModule_CacheDirFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public DataModule_CacheDirFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // Each call asks the provider again; a null directory throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        DataModule.cacheDir(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<File> create(Provider<Context> contextProvider) {
    return new DataModule_CacheDirFactory(contextProvider);
  }
}
