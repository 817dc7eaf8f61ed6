/*
 * Dagger factory that returns the session manager from SocialPluginModule.provideSessionManager on
 * each get, rejecting a null result with a NullPointerException; create is the static entry the
 * component uses.
 */
package com.brasator.candidate.ui.newauth.di.modules;

import com.linkedin.platform.LISessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialPluginModule_ProvideSessionManagerFactory
    implements Factory<LISessionManager> {
  private final SocialPluginModule module;

  public SocialPluginModule_ProvideSessionManagerFactory(SocialPluginModule module) {
    this.module = module;
  }

  @Override
  public LISessionManager get() {
    return Preconditions.checkNotNull(
        module.provideSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LISessionManager> create(SocialPluginModule module) {
    return new SocialPluginModule_ProvideSessionManagerFactory(module);
  }
}
