/*
 * Adapts ProfessionalInfoModule.providePermissions to the Factory interface; every get() calls the
 * module, which wraps the fragment's activity in a new RxPermissions.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfessionalInfoModule_ProvidePermissionsFactory
    implements Factory<RxPermissions> {
  private final ProfessionalInfoModule module;

  public ProfessionalInfoModule_ProvidePermissionsFactory(ProfessionalInfoModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // A null result throws NullPointerException with this message, so the injector never hands out
    // null.
    return Preconditions.checkNotNull(
        module.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(ProfessionalInfoModule module) {
    return new ProfessionalInfoModule_ProvidePermissionsFactory(module);
  }
}
