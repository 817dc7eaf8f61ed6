/*
 * Dagger factory for SharedPrefManager. Each get() builds a new instance from whatever Context the
 * provider returns at that moment, and create wraps a provider into a factory.
 */
package com.brasator.candidate.data.disc;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefManager_Factory implements Factory<SharedPrefManager> {
  private final Provider<Context> contextProvider;

  public SharedPrefManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefManager get() {
    // The Context is fetched on each call, not at construction, so the provider's own scoping
    // decides which Context is used.
    return new SharedPrefManager(contextProvider.get());
  }

  public static Factory<SharedPrefManager> create(Provider<Context> contextProvider) {
    return new SharedPrefManager_Factory(contextProvider);
  }
}
