/*
 * Supplies CityView to Dagger: each get calls the module's provideView anew, and create builds the
 * factory from a module instance.
 */
package com.brasator.candidate.ui.jobs.di.modules;

import com.brasator.candidate.ui.jobs.views.fragments.CityView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives the module's fragment as the CityView.
 */
public final class CityModule_ProvideViewFactory implements Factory<CityView> {

    private final CityModule module;

    public CityModule_ProvideViewFactory(CityModule module) {
        this.module = module;
    }

    @Override
    public CityView get() {
        // checkNotNull turns a null view into an immediate NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CityView> create(CityModule module) {
        return new CityModule_ProvideViewFactory(module);
    }
}
