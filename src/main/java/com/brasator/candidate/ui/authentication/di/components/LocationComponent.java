/*
 * Top-level @ScopedActivity Dagger component that draws app-wide bindings from an
 * ApplicationComponent and adds LocationModule and RxModule to inject a LocationFragment. Building
 * it requires an ApplicationComponent instance.
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.authentication.di.modules.LocationModule;
import com.brasator.candidate.ui.authentication.views.fragments.LocationFragment;

import dagger.Component;

/**
 * @see LocationModule
 * @see LocationFragment
 */
@ScopedActivity
@Component (
        dependencies = ApplicationComponent.class,
        modules = {
                LocationModule.class,
                RxModule.class
        }
)
public interface LocationComponent {
    // Unlike the sibling components this method is named injectFragment, so callers must use that
    // name.
    void injectFragment(LocationFragment instance);
}
