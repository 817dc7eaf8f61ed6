/*
 * Supplies a ContentResolver by fetching the Context from its provider at each get() and passing
 * it to the static DataModule.resolver.
 */
package com.brasator.candidate.app.di.modules;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public DataModule_ResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    // A null resolver triggers a NullPointerException here rather than being injected into
    // dependants.
    return Preconditions.checkNotNull(
        DataModule.resolver(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentResolver> create(Provider<Context> contextProvider) {
    return new DataModule_ResolverFactory(contextProvider);
  }
}
