/*
 * Declares a ChildActivity-scoped Dagger subcomponent, configured by SettingsActivityModule, whose
 * inject method fills a SettingsActivity's injected members.
 */
package com.brasator.candidate.ui.settings.di.components;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.settings.di.modules.SettingsActivityModule;
import com.brasator.candidate.ui.settings.views.activities.SettingsActivity;

import dagger.Subcomponent;

@ChildActivity
@Subcomponent(modules = SettingsActivityModule.class)
public interface SettingsActivityComponent {

    void inject(SettingsActivity settingsActivity);
}
