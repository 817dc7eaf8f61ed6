/*
 * Supplies the SelectionCriteriaView to Dagger by asking the module again each time get runs; the
 * result of the module's provideView is not cached here.
 */
package com.brasator.candidate.ui.jobs.di.components;

import com.brasator.candidate.ui.jobs.presenters.SelectionCriteriaView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives the module's activity as the SelectionCriteriaView.
 */
public final class SelectionCriteriaModule_ProvideViewFactory implements Factory<SelectionCriteriaView> {

    private final SelectionCriteriaModule module;

    public SelectionCriteriaModule_ProvideViewFactory(SelectionCriteriaModule module) {
        this.module = module;
    }

    @Override
    public SelectionCriteriaView get() {
        // A null from provideView fails here with a NullPointerException carrying this message,
        // instead of failing later where the view is injected.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SelectionCriteriaView> create(SelectionCriteriaModule module) {
        return new SelectionCriteriaModule_ProvideViewFactory(module);
    }
}
