/*
 * Dagger Factory for ProgressiveContract.ProgressiveView bindings. create and the public
 * constructor build the same factory around one ProgressiveProfilingModule.
 */
package com.brasator.candidate.ui.progressiveprofiling.di;

import com.brasator.candidate.ui.progressiveprofiling.ProgressiveContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives the module's activity as the ProgressiveContract.ProgressiveView.
 */
public final class ProgressiveProfilingModule_ProvideViewFactory implements Factory<ProgressiveContract.ProgressiveView> {

    private final ProgressiveProfilingModule module;

    public ProgressiveProfilingModule_ProvideViewFactory(ProgressiveProfilingModule module) {
        this.module = module;
    }

    @Override
    public ProgressiveContract.ProgressiveView get() {
        // Each get() calls provideView() again, so the module decides whether the same view comes
        // back. A null return throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProgressiveContract.ProgressiveView> create(ProgressiveProfilingModule module) {
        return new ProgressiveProfilingModule_ProvideViewFactory(module);
    }
}
