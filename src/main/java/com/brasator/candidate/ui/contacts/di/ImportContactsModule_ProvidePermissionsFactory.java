/*
 * Adapts ImportContactsModule.providePermissions to a Dagger Factory so the component can hand it
 * to the fragment's members injector.
 */
package com.brasator.candidate.ui.contacts.di;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ImportContactsModule_ProvidePermissionsFactory implements Factory<RxPermissions> {
  private final ImportContactsModule module;

  public ImportContactsModule_ProvidePermissionsFactory(ImportContactsModule module) {  
    this.module = module;
  }

  @Override
  public RxPermissions get() {  
    // Calls the module on each get(), so each request gets a new RxPermissions from
    // providePermissions. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(ImportContactsModule module) {  
    return new ImportContactsModule_ProvidePermissionsFactory(module);
  }
}
