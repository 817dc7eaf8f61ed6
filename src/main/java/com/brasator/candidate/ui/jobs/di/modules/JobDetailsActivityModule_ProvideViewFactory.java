/*
 * Supplies JobDetailsView to Dagger for JobDetailsActivity's component: get asks the module for
 * its view on every call, and create wraps a module instance.
 */
package com.brasator.candidate.ui.jobs.di.modules;

import com.brasator.candidate.ui.jobs.views.activities.JobDetailsView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives the module's activity as the JobDetailsView.
 */
public final class JobDetailsActivityModule_ProvideViewFactory implements Factory<JobDetailsView> {

    private final JobDetailsActivityModule module;

    public JobDetailsActivityModule_ProvideViewFactory(JobDetailsActivityModule module) {
        this.module = module;
    }

    @Override
    public JobDetailsView get() {
        // A null from provideView throws a NullPointerException here with this message instead of
        // being injected.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<JobDetailsView> create(JobDetailsActivityModule module) {
        return new JobDetailsActivityModule_ProvideViewFactory(module);
    }
}
