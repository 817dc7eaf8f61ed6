/*
 * Adapts OtpModule.provideOtpView to the Factory interface, so the injector can obtain the OTP
 * view on demand; each get() delegates to the module held here.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.ui.authentication.views.fragments.OtpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpModule_ProvideOtpViewFactory implements Factory<OtpView> {
  private final OtpModule module;

  public OtpModule_ProvideOtpViewFactory(OtpModule module) {
    this.module = module;
  }

  @Override
  public OtpView get() {
    // A null from the module throws NullPointerException with this message, so null is never
    // injected.
    return Preconditions.checkNotNull(
        module.provideOtpView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtpView> create(OtpModule module) {
    return new OtpModule_ProvideOtpViewFactory(module);
  }
}
