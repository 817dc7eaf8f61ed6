/*
 * Hands Dagger the SocialPluginView that the module provides, checking the result on each get.
 */
package com.brasator.candidate.ui.newauth.di.modules;

import com.brasator.candidate.ui.newauth.presenters.SocialPluginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialPluginModule_ProvideViewFactory implements Factory<SocialPluginView> {
  private final SocialPluginModule module;

  public SocialPluginModule_ProvideViewFactory(SocialPluginModule module) {
    this.module = module;
  }

  @Override
  public SocialPluginView get() {
    // A null from provideView throws with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The create method wraps the same module and adds nothing over the constructor.
   */
  public static Factory<SocialPluginView> create(SocialPluginModule module) {
    return new SocialPluginModule_ProvideViewFactory(module);
  }
}
