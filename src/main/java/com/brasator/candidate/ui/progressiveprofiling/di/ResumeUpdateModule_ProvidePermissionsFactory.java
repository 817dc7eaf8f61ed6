/*
 * Asks ResumeUpdateModule for an RxPermissions on each get() and keeps no instance of its own. A
 * null from the module is rejected with an exception carrying the message below.
 */
package com.brasator.candidate.ui.progressiveprofiling.di;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResumeUpdateModule_ProvidePermissionsFactory
        implements Factory<RxPermissions> {
    private final ResumeUpdateModule module;

    public ResumeUpdateModule_ProvidePermissionsFactory(ResumeUpdateModule module) {
        this.module = module;
    }

    @Override
    public RxPermissions get() {
        return Preconditions.checkNotNull(
                module.providePermissions(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxPermissions> create(ResumeUpdateModule module) {
        // The module is stored unchecked, so a null module fails only on the first get().
        return new ResumeUpdateModule_ProvidePermissionsFactory(module);
    }
}
