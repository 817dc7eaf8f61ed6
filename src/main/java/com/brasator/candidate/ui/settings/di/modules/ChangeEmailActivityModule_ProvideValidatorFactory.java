/*
 * Dagger factory for the change-email Validator. Every get() calls the module's provideValidator,
 * which builds a new Validator bound to the activity each time, and a null result fails with a
 * NullPointerException.
 */
package com.brasator.candidate.ui.settings.di.modules;

import com.mobsandgeeks.saripaar.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeEmailActivityModule_ProvideValidatorFactory implements Factory<Validator> {

    private final ChangeEmailActivityModule module;

    public ChangeEmailActivityModule_ProvideValidatorFactory(ChangeEmailActivityModule module) {
        this.module = module;
    }

    @Override
    public Validator get() {
        return Preconditions.checkNotNull(module.provideValidator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Validator> create(ChangeEmailActivityModule module) {
        return new ChangeEmailActivityModule_ProvideValidatorFactory(module);
    }
}
