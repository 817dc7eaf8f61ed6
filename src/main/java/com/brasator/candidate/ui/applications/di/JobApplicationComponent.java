/*
 * Declares the ScopedActivity component that injects an ApplicationsFragment, taking shared
 * services from ApplicationComponent and bindings from RxModule and JobApplicationModule;
 * DaggerJobApplicationComponent implements it.
 */
package com.brasator.candidate.ui.applications.di;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.applications.views.fragments.ApplicationsFragment;

import dagger.Component;

@ScopedActivity
@Component(dependencies = ApplicationComponent.class, modules = {RxModule.class, JobApplicationModule.class})
public interface JobApplicationComponent {
    void inject(ApplicationsFragment applicationsFragment);
}
