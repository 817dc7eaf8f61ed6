/*
 * Adapts OtpModule.providePermissions to the Factory interface; every get() calls the module,
 * which builds a new RxPermissions on each call.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpModule_ProvidePermissionsFactory implements Factory<RxPermissions> {
  private final OtpModule module;

  public OtpModule_ProvidePermissionsFactory(OtpModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // Rejects a null result with a NullPointerException carrying this message, so a missing
    // activity object never reaches the injection site.
    return Preconditions.checkNotNull(
        module.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(OtpModule module) {
    return new OtpModule_ProvidePermissionsFactory(module);
  }
}
