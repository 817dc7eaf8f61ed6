/*
 * Supplies a GoogleSignInClient by first asking gsoProvider for the options and then passing them
 * to MoreModule.providesApiClient. It fails with NullPointerException if the module returns null.
 * It caches nothing itself; in DaggerMoreComponent both this factory and its options provider are
 * wrapped in DoubleCheck.
 */
package com.brasator.candidate.ui.moreoptions.di;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")

public final class MoreModule_ProvidesApiClientFactory implements Factory<GoogleSignInClient> {
  private final MoreModule module;
  private final Provider<GoogleSignInOptions> gsoProvider;
  public MoreModule_ProvidesApiClientFactory(
      MoreModule module, Provider<GoogleSignInOptions> gsoProvider) {
    this.module = module;
    this.gsoProvider = gsoProvider;
  }

  @Override
  public GoogleSignInClient get() {
    // The options are fetched on every get. With an unscoped gsoProvider, each call would build
    // fresh options.
    return Preconditions.checkNotNull(
        module.providesApiClient(gsoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<GoogleSignInClient> create(
      MoreModule module, Provider<GoogleSignInOptions> gsoProvider) {
    return new MoreModule_ProvidesApiClientFactory(module, gsoProvider);
  }
}
