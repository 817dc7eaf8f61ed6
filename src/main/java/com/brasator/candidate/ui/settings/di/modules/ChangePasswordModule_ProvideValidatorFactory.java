/*
 * Dagger factory for the change-password Validator. Each get() calls provideValidator, building a
 * new Validator tied to the activity every time, and a null result raises a NullPointerException.
 */
package com.brasator.candidate.ui.settings.di.modules;

import com.mobsandgeeks.saripaar.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordModule_ProvideValidatorFactory implements Factory<Validator> {

    private final ChangePasswordModule module;

    public ChangePasswordModule_ProvideValidatorFactory(ChangePasswordModule module) {
        this.module = module;
    }

    @Override
    public Validator get() {
        return Preconditions.checkNotNull(module.provideValidator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Validator> create(ChangePasswordModule module) {
        return new ChangePasswordModule_ProvideValidatorFactory(module);
    }
}
