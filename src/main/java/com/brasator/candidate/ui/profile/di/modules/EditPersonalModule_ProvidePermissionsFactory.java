/*
 * Factory that returns the RxPermissions object EditPersonalModule creates for the activity it
 * captured at construction.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditPersonalModule_ProvidePermissionsFactory
    implements Factory<RxPermissions> {
  private final EditPersonalModule module;

  public EditPersonalModule_ProvidePermissionsFactory(EditPersonalModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // No caching happens here: every get() calls providePermissions, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(EditPersonalModule module) {
    return new EditPersonalModule_ProvidePermissionsFactory(module);
  }
}
