/*
 * Declares a ChildActivity-scoped Dagger subcomponent, configured by ChangeEmailActivityModule,
 * whose inject method fills a ChangeEmailActivity's injected members from bindings it can reach.
 */
package com.brasator.candidate.ui.settings.di.components;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.settings.di.modules.ChangeEmailActivityModule;
import com.brasator.candidate.ui.settings.views.activities.ChangeEmailActivity;

import dagger.Subcomponent;

@ChildActivity
@Subcomponent(modules = ChangeEmailActivityModule.class)
public interface ChangeEmailActivityComponent {
    void inject(ChangeEmailActivity changeEmailActivity);
}
