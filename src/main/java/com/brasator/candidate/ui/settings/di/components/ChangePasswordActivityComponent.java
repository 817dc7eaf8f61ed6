/*
 * Declares a ChildActivity-scoped Dagger subcomponent, configured by ChangePasswordModule, whose
 * inject method fills a ChangePasswordActivity's injected members from bindings it can reach.
 */
package com.brasator.candidate.ui.settings.di.components;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.settings.di.modules.ChangePasswordModule;
import com.brasator.candidate.ui.settings.views.activities.ChangePasswordActivity;

import dagger.Subcomponent;

@ChildActivity
@Subcomponent(modules = ChangePasswordModule.class)
public interface ChangePasswordActivityComponent {
    void inject(ChangePasswordActivity changePasswordActivity);
}
