/*
 * Declares a Dagger component that builds a MultiselectFragment's dependencies from
 * MultiselectModule and RxModule, plus what ApplicationComponent exposes, under the ScopedActivity
 * scope.
 */
package com.brasator.candidate.base.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.base.di.modules.MultiselectModule;
import com.brasator.candidate.base.views.fragments.MultiselectFragment;

import dagger.Component;

@ScopedActivity
@Component(dependencies = ApplicationComponent.class, modules = {MultiselectModule.class, RxModule.class})
public interface MultiselectComponent {
    // Pass the same fragment that was given to MultiselectModule, because that module returns it
    // as the view and casts its activity.
    void inject(MultiselectFragment fragment);
}
