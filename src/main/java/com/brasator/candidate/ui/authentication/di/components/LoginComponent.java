/*
 * @ChildActivity subcomponent that injects a LoginActivity from LoginModule's bindings plus
 * whatever its parent component supplies.
 */
package com.brasator.candidate.ui.authentication.di.components;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.authentication.di.modules.LoginModule;
import com.brasator.candidate.ui.authentication.views.activities.LoginActivity;

import dagger.Subcomponent;

/**
 * @see LoginActivity
 * @see LoginModule
 *
 */

@ChildActivity
@Subcomponent (
        modules = LoginModule.class
)
public interface LoginComponent {
    // Fills the activity's injected fields.
    void inject(final LoginActivity instance);
}
