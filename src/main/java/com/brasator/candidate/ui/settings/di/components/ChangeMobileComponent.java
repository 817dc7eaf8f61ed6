/*
 * Declares a ChildActivity-scoped Dagger subcomponent, configured by ChangeMobileModule, whose
 * inject method fills a ChangeMobileActivity's injected members from bindings it can reach.
 */
package com.brasator.candidate.ui.settings.di.components;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.settings.di.modules.ChangeMobileModule;
import com.brasator.candidate.ui.settings.views.activities.ChangeMobileActivity;

import dagger.Subcomponent;

@ChildActivity
@Subcomponent(modules = ChangeMobileModule.class)
public interface ChangeMobileComponent {
    void inject(ChangeMobileActivity changeMobileActivity);
}
