/*
 * Declares the activity-scoped graph that injects a PersonalDetailsFragment. App-wide bindings
 * come from ApplicationComponent; fragment-level ones come from PersonalDetailsModule and
 * RxModule. Scoped bindings live as long as one component instance.
 */
package com.brasator.candidate.ui.progressiveprofiling.di;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.progressiveprofiling.view.fragments.PersonalDetailsFragment;

import dagger.Component;

@ScopedActivity
@Component(
        dependencies = {
                ApplicationComponent.class
        },
        modules = {
                PersonalDetailsModule.class,
                RxModule.class
        }
)
public interface PersonalDetailsComponent {
    void inject(PersonalDetailsFragment personalDetailsFragment);
}
