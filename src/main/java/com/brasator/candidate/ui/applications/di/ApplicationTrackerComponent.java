/*
 * Dagger component for the application tracker fragment, scoped per activity, taking shared
 * services from the application component and local bindings from the tracker and Rx modules.
 */
package com.brasator.candidate.ui.applications.di;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.applications.views.fragments.ApplicationTrackerFragment;

import dagger.Component;

@ScopedActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = {ApplicationTrackerModule.class, RxModule.class}
)
public interface ApplicationTrackerComponent {
  void inject(ApplicationTrackerFragment applicationTrackerFragment);
}
