/*
 * Dagger factory that yields the settings repository. Each get() fetches an instance from the
 * data-repository provider, passes it through the module's provideRepo, and throws a
 * NullPointerException with the shown message if that returns null. The constructor stores the
 * module and provider, and create() builds the same factory.
 */
package com.brasator.candidate.ui.settings.di.modules;

import com.brasator.candidate.ui.settings.presenters.SettingsDataRepository;
import com.brasator.candidate.ui.settings.presenters.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsActivityModule_ProvideRepoFactory implements Factory<SettingsRepository> {

    private final SettingsActivityModule module;

    private final Provider<SettingsDataRepository> repositoryProvider;

    public SettingsActivityModule_ProvideRepoFactory(SettingsActivityModule module, Provider<SettingsDataRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SettingsRepository get() {
        // Nothing is cached here, so whether calls share one repository depends only on
        // repositoryProvider.
        return Preconditions.checkNotNull(module.provideRepo(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SettingsRepository> create(SettingsActivityModule module, Provider<SettingsDataRepository> repositoryProvider) {
        return new SettingsActivityModule_ProvideRepoFactory(module, repositoryProvider);
    }
}
