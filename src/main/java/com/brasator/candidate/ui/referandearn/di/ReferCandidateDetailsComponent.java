/*
 * Declares a standalone Dagger component, scoped by ScopedActivity, that injects a
 * ReferCandidateDetailsFragment. It depends on ApplicationComponent for the bindings that
 * component exposes and combines RxModule with ReferCandidateDetailsModule.
 */
package com.brasator.candidate.ui.referandearn.di;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.referandearn.views.activities.ReferCandidateDetailsFragment;

import dagger.Component;

@ScopedActivity
@Component(dependencies = ApplicationComponent.class,
modules = { RxModule.class, ReferCandidateDetailsModule.class })
public interface ReferCandidateDetailsComponent {

    void inject(ReferCandidateDetailsFragment fragment);
}
