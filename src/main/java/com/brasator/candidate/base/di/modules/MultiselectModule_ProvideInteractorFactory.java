/*
 * Wraps MultiselectModule.provideInteractor as a Factory that returns the fragment's host activity
 * as a MultiSelectInteractor on each get().
 */
package com.brasator.candidate.base.di.modules;

import com.brasator.candidate.ui.profile.views.activites.MultiSelectInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultiselectModule_ProvideInteractorFactory
        implements Factory<MultiSelectInteractor> {

    private final MultiselectModule module;

    public MultiselectModule_ProvideInteractorFactory(MultiselectModule module) {
        this.module = module;
    }

    @Override
    public MultiSelectInteractor get() {
        // Throws NullPointerException with this message when the fragment has no activity, since
        // the module's cast lets null through.
        return Preconditions.checkNotNull(
                module.provideInteractor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MultiSelectInteractor> create(MultiselectModule module) {
        return new MultiselectModule_ProvideInteractorFactory(module);
    }
}
