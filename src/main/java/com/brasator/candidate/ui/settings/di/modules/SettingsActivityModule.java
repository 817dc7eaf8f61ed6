/*
 * Binds the settings screen into a ChildActivity-scoped Dagger graph: the activity serves as the
 * settings view, and the concrete settings data repository is exposed under the repository
 * interface. The module holds only the activity passed at construction.
 */
package com.brasator.candidate.ui.settings.di.modules;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.settings.presenters.SettingsDataRepository;
import com.brasator.candidate.ui.settings.presenters.SettingsRepository;
import com.brasator.candidate.ui.settings.views.SettingsView;
import com.brasator.candidate.ui.settings.views.activities.SettingsActivity;

import dagger.Module;
import dagger.Provides;

@Module
@ChildActivity
public class SettingsActivityModule {

    private final SettingsActivity settingsActivity;

    public SettingsActivityModule(SettingsActivity activity) {
        this.settingsActivity = activity;
    }

    @ChildActivity
    @Provides
    public SettingsView provideView() {
        return settingsActivity;
    }

    @ChildActivity
    @Provides
    public SettingsRepository provideRepo(SettingsDataRepository repository) {
        // Dagger supplies the concrete repository from the graph; returning it unchanged lets
        // consumers depend on the interface alone.
        return repository;
    }
}
