/*
 * Dagger factory that supplies ProfileFragment's injected graph with the ProfileView from
 * ProfileModule.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.ui.profile.views.fragments.ProfileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideViewFactory implements Factory<ProfileView> {
  private final ProfileModule module;

  public ProfileModule_ProvideViewFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileView get() {
    // Each get() asks the module again. A null view throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileView> create(ProfileModule module) {
    return new ProfileModule_ProvideViewFactory(module);
  }
}
