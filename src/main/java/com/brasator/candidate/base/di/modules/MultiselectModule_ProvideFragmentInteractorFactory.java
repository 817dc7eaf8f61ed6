/*
 * Wraps MultiselectModule.provideFragmentInteractor as a Factory. Each get() casts the fragment's
 * current host activity again and throws NullPointerException when the fragment has no activity.
 */
package com.brasator.candidate.base.di.modules;

import com.brasator.candidate.base.views.fragments.MultiselectFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultiselectModule_ProvideFragmentInteractorFactory
        implements Factory<MultiselectFragment.FragmentInteractor> {

    private final MultiselectModule module;

    public MultiselectModule_ProvideFragmentInteractorFactory(MultiselectModule module) {
        this.module = module;
    }

    @Override
    public MultiselectFragment.FragmentInteractor get() {
        // Because casting null does not throw, an unattached fragment is detected here rather than
        // in the module.
        return Preconditions.checkNotNull(
                module.provideFragmentInteractor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MultiselectFragment.FragmentInteractor> create(MultiselectModule module) {
        return new MultiselectModule_ProvideFragmentInteractorFactory(module);
    }
}
