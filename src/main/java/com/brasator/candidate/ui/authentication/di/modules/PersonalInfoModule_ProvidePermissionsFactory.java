/*
 * Adapts PersonalInfoModule.providePermissions to the Factory interface; every get() goes back to
 * the module, which wraps the fragment's current activity in a new RxPermissions.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoModule_ProvidePermissionsFactory implements Factory<RxPermissions> {
  private final PersonalInfoModule module;

  public PersonalInfoModule_ProvidePermissionsFactory(PersonalInfoModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // Throws NullPointerException with this message on a null result, so null never reaches an
    // injected field.
    return Preconditions.checkNotNull(
        module.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(PersonalInfoModule module) {
    return new PersonalInfoModule_ProvidePermissionsFactory(module);
  }
}
