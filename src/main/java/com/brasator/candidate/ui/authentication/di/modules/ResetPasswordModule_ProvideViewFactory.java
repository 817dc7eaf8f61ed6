/*
 * Dagger factory that supplies the ResetPasswordView from ResetPasswordModule. The module is asked
 * again on each get.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.ui.authentication.views.fragments.ResetPasswordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordModule_ProvideViewFactory implements Factory<ResetPasswordView> {
  private final ResetPasswordModule module;

  public ResetPasswordModule_ProvideViewFactory(ResetPasswordModule module) {
    this.module = module;
  }

  @Override
  public ResetPasswordView get() {
    // If provideView returns null, checkNotNull throws with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPasswordView> create(ResetPasswordModule module) {
    return new ResetPasswordModule_ProvideViewFactory(module);
  }
}
