/*
 * Dagger factory that supplies the ForgotPasswordEmailView from ForgotPasswordEmailModule. Each
 * get delegates to provideView.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.ui.authentication.presenters.ForgotPasswordEmailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordEmailModule_ProvideViewFactory implements Factory<ForgotPasswordEmailView> {
  private final ForgotPasswordEmailModule module;

  public ForgotPasswordEmailModule_ProvideViewFactory(ForgotPasswordEmailModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordEmailView get() {
    // provideView must not return null, since the binding is not @Nullable. A null fails here with
    // this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotPasswordEmailView> create(ForgotPasswordEmailModule module) {
    return new ForgotPasswordEmailModule_ProvideViewFactory(module);
  }
}
