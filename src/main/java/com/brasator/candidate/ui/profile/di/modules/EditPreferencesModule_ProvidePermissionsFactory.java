/*
 * Factory that returns the RxPermissions helper EditPreferencesModule builds for the activity it
 * stored at construction.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditPreferencesModule_ProvidePermissionsFactory
    implements Factory<RxPermissions> {
  private final EditPreferencesModule module;

  public EditPreferencesModule_ProvidePermissionsFactory(EditPreferencesModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // No caching happens here: each get() calls the module again, and a null helper throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(EditPreferencesModule module) {
    return new EditPreferencesModule_ProvidePermissionsFactory(module);
  }
}
