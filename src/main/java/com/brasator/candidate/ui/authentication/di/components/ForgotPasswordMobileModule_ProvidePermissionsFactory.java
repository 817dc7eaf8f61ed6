/*
 * Dagger factory that supplies RxPermissions by delegating to ForgotPasswordMobileModule; because
 * providePermissions() constructs a new object, every get() call returns a fresh instance bound to
 * the module's activity.
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordMobileModule_ProvidePermissionsFactory
        implements Factory<RxPermissions> {
    private final ForgotPasswordMobileModule module;

    public ForgotPasswordMobileModule_ProvidePermissionsFactory(
            ForgotPasswordMobileModule module) {
        this.module = module;
    }

    @Override
    public RxPermissions get() {
        // A null from the module throws NullPointerException with this message, since the provider
        // method is not marked @Nullable.
        return Preconditions.checkNotNull(
                module.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxPermissions> create(final ForgotPasswordMobileModule module) {
        return new ForgotPasswordMobileModule_ProvidePermissionsFactory(module);
    }
}
