/*
 * Builds a ProfileViewManager for dependency injection. It asks the provider for the view model
 * list on each get, so every call yields a new manager.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ProfileViewManager_Factory<T> implements Factory<ProfileViewManager<T>> {
    private final Provider<List<ViewModel<T>>> viewModelsProvider;

    public ProfileViewManager_Factory(Provider<List<ViewModel<T>>> viewModelsProvider) {
        this.viewModelsProvider = viewModelsProvider;
    }

    @Override
    public ProfileViewManager<T> get() {
        return new ProfileViewManager<T>(viewModelsProvider.get());
    }

    /**
     * Static shorthand that gives the same result as calling the constructor with the provider.
     */
    public static <T> Factory<ProfileViewManager<T>> create(Provider<List<ViewModel<T>>> viewModelsProvider) {
        return new ProfileViewManager_Factory<>(viewModelsProvider);
    }
}
