/*
 * Dagger factory that supplies the ForgotPasswordMobileView from ForgotPasswordMobileModule,
 * calling provideView on each get.
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.ui.authentication.views.activities.ForgotPasswordMobileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordMobileModule_ProvideViewFactory implements Factory<ForgotPasswordMobileView> {
  private final ForgotPasswordMobileModule module;

  public ForgotPasswordMobileModule_ProvideViewFactory(ForgotPasswordMobileModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordMobileView get() {
    // checkNotNull turns a null from provideView into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotPasswordMobileView> create(ForgotPasswordMobileModule module) {
    return new ForgotPasswordMobileModule_ProvideViewFactory(module);
  }
}
