/*
 * Dagger subcomponent that builds its bindings from ReferredCandidateModule and injects them into
 * a ReferredCandidateActivity.
 */
package com.brasator.candidate.ui.referandearn.di;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.referandearn.views.activities.ReferredCandidateActivity;

import dagger.Subcomponent;

/**
 * Simple component for refer and earn referredCandidate screen.
 */

@Subcomponent(modules = { ReferredCandidateModule.class })
@ChildActivity
public interface ReferredCandidateComponent {
    // Fills the activity's injected members. If any of them depends on a view binding, call this
    // after the layout is set, because those bindings look views up in it.
    void inject(ReferredCandidateActivity referredCandidateActivity);
}
