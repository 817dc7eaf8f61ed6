/*
 * Declares a @ChildActivity subcomponent that uses SelectionCriteriaModule's bindings to inject a
 * SelectionCriteriaActivity.
 */
package com.brasator.candidate.ui.jobs.di.components;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.jobs.views.activities.SelectionCriteriaActivity;

import dagger.Subcomponent;

@ChildActivity
@Subcomponent(modules = {SelectionCriteriaModule.class})
public interface SelectionCriteriaComponent {

    void inject(SelectionCriteriaActivity activity);
}
