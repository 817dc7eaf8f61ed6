/*
 * Dagger factory that supplies the ProfessionalInfoView from ProfessionalInfoModule, calling
 * provideView on every get.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.ui.authentication.presenters.ProfessionalInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfessionalInfoModule_ProvideViewFactory implements Factory<ProfessionalInfoView> {
  private final ProfessionalInfoModule module;

  public ProfessionalInfoModule_ProvideViewFactory(ProfessionalInfoModule module) {
    this.module = module;
  }

  @Override
  public ProfessionalInfoView get() {
    // A null from the module raises a NullPointerException here, because the provider is not
    // @Nullable.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfessionalInfoView> create(ProfessionalInfoModule module) {
    return new ProfessionalInfoModule_ProvideViewFactory(module);
  }
}
