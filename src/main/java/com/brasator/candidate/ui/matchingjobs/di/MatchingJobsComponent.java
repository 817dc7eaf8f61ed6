/*
 * Declares the matching-jobs injector under the ScopedActivity scope, built from an
 * ApplicationComponent plus MatchingJobsModule and RxModule; its one method fills a
 * MatchingJobsFragment's injected fields.
 */
package com.brasator.candidate.ui.matchingjobs.di;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.matchingjobs.views.fragments.MatchingJobsFragment;

import dagger.Component;

@ScopedActivity
@Component(
        dependencies = {ApplicationComponent.class},
        modules = {MatchingJobsModule.class, RxModule.class}
)
public interface MatchingJobsComponent {
    void inject(MatchingJobsFragment fragment);
}
