/*
 * Binds the ProgressiveProfileActivity passed to the constructor as the ProgressiveView contract,
 * for consumers inside the progressive profiling subcomponent.
 */
package com.brasator.candidate.ui.progressiveprofiling.di;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.progressiveprofiling.ProgressiveContract;
import com.brasator.candidate.ui.progressiveprofiling.view.activities.ProgressiveProfileActivity;

import dagger.Provides;

@ChildActivity
@dagger.Module
public class ProgressiveProfilingModule {
    private final ProgressiveProfileActivity activity;

    public ProgressiveProfilingModule(ProgressiveProfileActivity profileActivity) {
        activity = profileActivity;
    }

    /**
     * Carries no scope annotation, yet it still returns the same activity on every call because
     * the field never changes.
     */
    @Provides
    public ProgressiveContract.ProgressiveView provideView() {
        return activity;
    }
}
