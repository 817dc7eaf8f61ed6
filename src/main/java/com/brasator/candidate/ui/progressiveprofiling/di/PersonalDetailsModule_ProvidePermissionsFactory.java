/*
 * Asks PersonalDetailsModule for a new RxPermissions on each get(), with no caching at this level.
 * A null from the module is rejected with an exception.
 */
package com.brasator.candidate.ui.progressiveprofiling.di;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalDetailsModule_ProvidePermissionsFactory
        implements Factory<RxPermissions> {
    private final PersonalDetailsModule module;

    public PersonalDetailsModule_ProvidePermissionsFactory(PersonalDetailsModule module) {
        this.module = module;
    }

    @Override
    public RxPermissions get() {
        return Preconditions.checkNotNull(
                module.providePermissions(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxPermissions> create(PersonalDetailsModule module) {
        // The module is stored unchecked, so a null module fails only on the first get().
        return new PersonalDetailsModule_ProvidePermissionsFactory(module);
    }
}
