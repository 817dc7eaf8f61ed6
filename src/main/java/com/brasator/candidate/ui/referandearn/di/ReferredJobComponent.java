/*
 * Dagger subcomponent that builds bindings from ReferredJobModule and injects them into a
 * ReferAJobActivity.
 */
package com.brasator.candidate.ui.referandearn.di;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.referandearn.views.activities.ReferAJobActivity;

import dagger.Subcomponent;

/**
 * Simple component for refer and earn referredJob screen.
 */

@Subcomponent(modules = { ReferredJobModule.class })
@ChildActivity
public interface ReferredJobComponent {
    // Fills the activity's injected members. View-backed bindings read the current layout, so they
    // resolve correctly only after that layout is set.
    void inject(ReferAJobActivity referAJobActivity);
}
