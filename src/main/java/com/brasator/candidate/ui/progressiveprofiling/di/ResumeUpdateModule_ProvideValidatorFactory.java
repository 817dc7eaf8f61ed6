/*
 * Calls provideValidator() on each get(), which also repeats the module's adapter registration,
 * unless a caching wrapper sits in front. A null result throws.
 */
package com.brasator.candidate.ui.progressiveprofiling.di;

import com.mobsandgeeks.saripaar.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResumeUpdateModule_ProvideValidatorFactory implements Factory<Validator> {
    private final ResumeUpdateModule module;

    public ResumeUpdateModule_ProvideValidatorFactory(ResumeUpdateModule module) {
        this.module = module;
    }

    @Override
    public Validator get() {
        // Rejects a null validator here, before it can reach the fragment's field.
        return Preconditions.checkNotNull(
                module.provideValidator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Validator> create(ResumeUpdateModule module) {
        return new ResumeUpdateModule_ProvideValidatorFactory(module);
    }
}
