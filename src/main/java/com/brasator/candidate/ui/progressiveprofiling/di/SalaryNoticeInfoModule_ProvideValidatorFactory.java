/*
 * Delegates to provideValidator() on each get(); in the component it sits behind DoubleCheck, so
 * it runs once there. A null result throws.
 */
package com.brasator.candidate.ui.progressiveprofiling.di;

import com.mobsandgeeks.saripaar.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalaryNoticeInfoModule_ProvideValidatorFactory implements Factory<Validator> {
    private final SalaryNoticeInfoModule module;

    public SalaryNoticeInfoModule_ProvideValidatorFactory(SalaryNoticeInfoModule module) {
        this.module = module;
    }

    @Override
    public Validator get() {
        return Preconditions.checkNotNull(
                module.provideValidator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Validator> create(SalaryNoticeInfoModule module) {
        // Returns an unscoped factory; callers wrap it if they need a single shared instance.
        return new SalaryNoticeInfoModule_ProvideValidatorFactory(module);
    }
}
