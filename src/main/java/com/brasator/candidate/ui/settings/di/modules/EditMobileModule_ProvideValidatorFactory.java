/*
 * Dagger factory for the mobile-edit Validator. Each get() calls provideValidator, which also
 * repeats the static MobilePattern registration, and a null result fails with a
 * NullPointerException.
 */
package com.brasator.candidate.ui.settings.di.modules;

import com.mobsandgeeks.saripaar.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditMobileModule_ProvideValidatorFactory implements Factory<Validator> {

    private final EditMobileModule module;

    public EditMobileModule_ProvideValidatorFactory(EditMobileModule module) {
        this.module = module;
    }

    @Override
    public Validator get() {
        return Preconditions.checkNotNull(module.provideValidator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Validator> create(EditMobileModule module) {
        return new EditMobileModule_ProvideValidatorFactory(module);
    }
}
