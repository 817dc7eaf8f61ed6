/*
 * Supplies RxPermissions by calling ContactsModule.providePermissions, which creates a new
 * instance for the captured activity on each get() call.
 */
package com.brasator.candidate.ui.contacts.di;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsModule_ProvidePermissionsFactory implements Factory<RxPermissions> {
  private final ContactsModule module;

  public ContactsModule_ProvidePermissionsFactory(ContactsModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // A null result from the module is rejected with a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(ContactsModule module) {
    return new ContactsModule_ProvidePermissionsFactory(module);
  }
}
