/*
 * @ChildActivity subcomponent that fills a RegisterActivity's injected fields using
 * RegisterModule's bindings and those of its parent component.
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.authentication.di.modules.RegisterModule;
import com.brasator.candidate.ui.authentication.views.activities.RegisterActivity;

import dagger.Subcomponent;

/**
 * @see RegisterModule
 * @see RegisterActivity
 */
@ChildActivity
@Subcomponent (
        modules = RegisterModule.class
)
public interface RegisterComponent {
    // Fills the activity's injected fields.
    void inject(RegisterActivity instance);
}
