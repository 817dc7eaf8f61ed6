/*
 * Factory that supplies the fused location client from EditPersonalModule, which builds it for the
 * module's stored activity.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditPersonalModule_FusedLocationProviderClientFactory
    implements Factory<FusedLocationProviderClient> {
  private final EditPersonalModule module;

  public EditPersonalModule_FusedLocationProviderClientFactory(EditPersonalModule module) {
    this.module = module;
  }

  @Override
  public FusedLocationProviderClient get() {
    // Each get() asks the module again, and a null client is rejected with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.fusedLocationProviderClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FusedLocationProviderClient> create(EditPersonalModule module) {
    return new EditPersonalModule_FusedLocationProviderClientFactory(module);
  }
}
