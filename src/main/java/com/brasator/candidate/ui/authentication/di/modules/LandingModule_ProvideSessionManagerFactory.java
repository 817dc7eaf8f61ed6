/*
 * Returns LandingModule's LISessionManager, calling provideSessionManager() again on every get().
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.linkedin.platform.LISessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingModule_ProvideSessionManagerFactory implements Factory<LISessionManager> {
  private final LandingModule module;

  public LandingModule_ProvideSessionManagerFactory(LandingModule module) {
    this.module = module;
  }

  @Override
  public LISessionManager get() {
    // Throws NullPointerException with this message if getInstance yields null.
    return Preconditions.checkNotNull(module.provideSessionManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LISessionManager> create(LandingModule module) {
    return new LandingModule_ProvideSessionManagerFactory(module);
  }
}
