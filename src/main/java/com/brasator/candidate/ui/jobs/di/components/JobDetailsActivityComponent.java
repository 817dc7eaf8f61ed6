/*
 * Declares a @ChildActivity-scoped subcomponent that uses JobDetailsActivityModule's bindings to
 * inject a JobDetailsActivity.
 */
package com.brasator.candidate.ui.jobs.di.components;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.jobs.di.modules.JobDetailsActivityModule;
import com.brasator.candidate.ui.jobs.views.activities.JobDetailsActivity;

import dagger.Subcomponent;

@ChildActivity
@Subcomponent(modules = {JobDetailsActivityModule.class})
public interface JobDetailsActivityComponent {

    void inject(JobDetailsActivity jobDetailsActivity);

}
