/*
 * Subcomponent, created from a parent component, that injects a ProgressiveProfileActivity. It
 * uses bindings from ProgressiveProfilingModule plus those inherited from the parent.
 */
package com.brasator.candidate.ui.progressiveprofiling.di;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.progressiveprofiling.view.activities.ProgressiveProfileActivity;

import dagger.Subcomponent;

@ChildActivity
@Subcomponent(
        modules = {
                ProgressiveProfilingModule.class,
        }
)
public interface ProgressiveProfilingComponent {
    void inject(ProgressiveProfileActivity progressiveProfileActivity);
}
