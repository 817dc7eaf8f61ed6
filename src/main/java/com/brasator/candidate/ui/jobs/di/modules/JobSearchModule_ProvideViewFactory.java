/*
 * Supplies JobSearchView to Dagger by calling the module's provideView on every get; create is the
 * static way to build the factory from a module.
 */
package com.brasator.candidate.ui.jobs.di.modules;

import com.brasator.candidate.ui.home.views.fragments.JobSearchView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives the module's fragment as the JobSearchView.
 */
public final class JobSearchModule_ProvideViewFactory implements Factory<JobSearchView> {

    private final JobSearchModule module;

    public JobSearchModule_ProvideViewFactory(JobSearchModule module) {
        this.module = module;
    }

    @Override
    public JobSearchView get() {
        // Null is refused: checkNotNull throws a NullPointerException with the given message.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<JobSearchView> create(JobSearchModule module) {
        return new JobSearchModule_ProvideViewFactory(module);
    }
}
