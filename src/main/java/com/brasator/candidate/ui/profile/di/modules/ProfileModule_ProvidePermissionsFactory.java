/*
 * Dagger factory that returns ProfileModule's RxPermissions, which is built on the fragment's host
 * activity. It throws NullPointerException if the module returns null. Nothing is cached, so each
 * get() call makes a new instance.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvidePermissionsFactory implements Factory<RxPermissions> {
  private final ProfileModule module;

  public ProfileModule_ProvidePermissionsFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return Preconditions.checkNotNull(
        module.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(ProfileModule module) {
    return new ProfileModule_ProvidePermissionsFactory(module);
  }
}
