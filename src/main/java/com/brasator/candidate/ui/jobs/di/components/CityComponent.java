/*
 * Declares the activity-scoped Dagger component that builds the city fragment's dependencies from
 * two modules plus the application-wide component.
 */
package com.brasator.candidate.ui.jobs.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.jobs.di.modules.CityModule;
import com.brasator.candidate.ui.jobs.views.fragments.CityFragment;

import dagger.Component;

@ScopedActivity
@Component(dependencies = ApplicationComponent.class, modules = {CityModule.class, RxModule.class})
public interface CityComponent {

    // Fills the given fragment's injectable fields from that graph.
    void inject(CityFragment object);
}
