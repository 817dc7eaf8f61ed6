/*
 * Declares a @ScopedActivity component that takes application-wide services from
 * ApplicationComponent and bindings from JobSearchModule and RxModule. Its inject method fills a
 * JobSearchFragment's injected fields.
 */
package com.brasator.candidate.ui.jobs.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.home.views.fragments.JobSearchFragment;
import com.brasator.candidate.ui.jobs.di.modules.JobSearchModule;

import dagger.Component;

@ScopedActivity
@Component(dependencies = ApplicationComponent.class, modules = {JobSearchModule.class, RxModule.class})
public interface JobSearchComponent {

    void inject(JobSearchFragment jobSearchFragment);
}
