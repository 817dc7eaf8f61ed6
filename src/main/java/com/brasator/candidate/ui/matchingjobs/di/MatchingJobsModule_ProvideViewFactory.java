/*
 * Supplies MatchingJobsView instances to Dagger by asking the given module each time get is
 * called. A null result is rejected with a NullPointerException.
 */
package com.brasator.candidate.ui.matchingjobs.di;

import com.brasator.candidate.ui.matchingjobs.views.activities.MatchingJobsView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives the module's fragment as the MatchingJobsView.
 */
public final class MatchingJobsModule_ProvideViewFactory implements Factory<MatchingJobsView> {

    private final MatchingJobsModule module;

    public MatchingJobsModule_ProvideViewFactory(MatchingJobsModule module) {
        this.module = module;
    }

    @Override
    public MatchingJobsView get() {
        // Nothing is cached here, because each call goes back to provideView. Whether callers
        // share one view therefore depends on the module.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MatchingJobsView> create(MatchingJobsModule module) {
        return new MatchingJobsModule_ProvideViewFactory(module);
    }
}
