/*
 * Wraps DynamicUniselectModule.provideFragmentInteractor as a Factory. Each get() reads the
 * fragment's host activity again through the module and throws NullPointerException if it comes
 * back null.
 */
package com.brasator.candidate.base.di.modules;

import com.brasator.candidate.base.views.fragments.DynamicUniselectFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicUniselectModule_ProvideFragmentInteractorFactory
        implements Factory<DynamicUniselectFragment.FragmentInteractor> {

    private final DynamicUniselectModule module;

    public DynamicUniselectModule_ProvideFragmentInteractorFactory(DynamicUniselectModule module) {
        this.module = module;
    }

    @Override
    public DynamicUniselectFragment.FragmentInteractor get() {
        // Casting null does not throw, so this check is what catches a fragment that has no
        // activity.
        return Preconditions.checkNotNull(
                module.provideFragmentInteractor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DynamicUniselectFragment.FragmentInteractor> create(
            DynamicUniselectModule module) {
        return new DynamicUniselectModule_ProvideFragmentInteractorFactory(module);
    }
}
