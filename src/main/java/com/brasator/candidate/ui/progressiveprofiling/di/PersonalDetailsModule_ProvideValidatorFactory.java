/*
 * Delegates to provideValidator() on each get(), so every call reruns the module's validator setup
 * unless a caching wrapper sits in front. A null result throws.
 */
package com.brasator.candidate.ui.progressiveprofiling.di;

import com.mobsandgeeks.saripaar.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalDetailsModule_ProvideValidatorFactory implements Factory<Validator> {
    private final PersonalDetailsModule module;

    public PersonalDetailsModule_ProvideValidatorFactory(PersonalDetailsModule module) {
        this.module = module;
    }

    @Override
    public Validator get() {
        return Preconditions.checkNotNull(
                module.provideValidator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Validator> create(PersonalDetailsModule module) {
        return new PersonalDetailsModule_ProvideValidatorFactory(module);
    }
}
