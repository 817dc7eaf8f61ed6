/*
 * Deprecated @ChildActivity subcomponent that uses LandingModule's bindings to fill the injected
 * fields of a LandingActivity.
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.authentication.di.modules.LandingModule;
import com.brasator.candidate.ui.authentication.views.activities.LandingActivity;

import dagger.Subcomponent;

/**
 * @see LandingModule
 * @see LandingActivity
 */
@ChildActivity
@Subcomponent (
        modules = LandingModule.class
)
@Deprecated
public interface LandingComponent {
    // Injects the given activity from this subcomponent and its parent graph.
    void inject(LandingActivity instance);
}
