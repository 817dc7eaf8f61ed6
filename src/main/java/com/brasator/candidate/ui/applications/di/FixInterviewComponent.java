/*
 * Declares the Dagger component that injects a FixInterviewFragment, scoped with ScopedActivity,
 * taking shared services from ApplicationComponent and bindings from FixInterviewModule and
 * RxModule.
 */
package com.brasator.candidate.ui.applications.di;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.applications.views.fragments.FixInterviewFragment;

import dagger.Component;

@ScopedActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {FixInterviewModule.class, RxModule.class})
public interface FixInterviewComponent {

    void inject(FixInterviewFragment fragment);

}
