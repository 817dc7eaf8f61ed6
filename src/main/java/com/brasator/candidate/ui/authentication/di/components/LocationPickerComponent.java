/*
 * Top-level @ScopedActivity Dagger component that combines an ApplicationComponent dependency with
 * LocationPickerModule and RxModule to inject a LocationPickerActivity. Its builder needs the
 * ApplicationComponent before build().
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.authentication.di.modules.LocationPickerModule;
import com.brasator.candidate.ui.authentication.views.activities.LocationPickerActivity;

import dagger.Component;

/**
 * @see LocationPickerModule
 * @see LocationPickerActivity
 */
@ScopedActivity
@Component(
        dependencies    = ApplicationComponent.class,
        modules = {
                LocationPickerModule.class,
                RxModule.class
        }
)
public interface LocationPickerComponent {
    // Fills the activity's injected fields; call it before they are read.
    void inject(LocationPickerActivity instance);
}
