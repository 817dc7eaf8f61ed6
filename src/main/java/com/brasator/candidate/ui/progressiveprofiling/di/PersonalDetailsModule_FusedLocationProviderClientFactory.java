/*
 * Obtains a FusedLocationProviderClient from PersonalDetailsModule on every get() and keeps no
 * instance itself. Any reuse must come from a wrapper such as DoubleCheck in the component that
 * holds it.
 */
package com.brasator.candidate.ui.progressiveprofiling.di;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalDetailsModule_FusedLocationProviderClientFactory
        implements Factory<FusedLocationProviderClient> {
    private final PersonalDetailsModule module;

    public PersonalDetailsModule_FusedLocationProviderClientFactory(PersonalDetailsModule module) {
        this.module = module;
    }

    @Override
    public FusedLocationProviderClient get() {
        // A null from the module becomes an exception carrying this message, so the injected field
        // is never set to null.
        return Preconditions.checkNotNull(
                module.fusedLocationProviderClient(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FusedLocationProviderClient> create(PersonalDetailsModule module) {
        // The module reference is stored without a null check, so a null module shows up only on
        // the first get().
        return new PersonalDetailsModule_FusedLocationProviderClientFactory(module);
    }
}
