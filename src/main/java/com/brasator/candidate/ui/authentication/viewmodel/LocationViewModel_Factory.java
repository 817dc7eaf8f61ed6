/*
 * Builds LocationViewModel for Dagger. get takes a LocationUseCase from its provider, passes it to
 * the constructor, then runs the members injector on the new instance. create is a static
 * shorthand for the constructor.
 */
package com.brasator.candidate.ui.authentication.viewmodel;

import com.brasator.candidate.ui.authentication.interactors.LocationUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
    private final MembersInjector<LocationViewModel> locationViewModelMembersInjector;
    private final Provider<LocationUseCase> useCaseProvider;

    public LocationViewModel_Factory(MembersInjector<LocationViewModel> locationViewModelMembersInjector,
            Provider<LocationUseCase> useCaseProvider) {
        this.locationViewModelMembersInjector = locationViewModelMembersInjector;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public LocationViewModel get() {
        // Each call makes a new view model and asks the provider again; member injection runs only
        // after construction, so injected members are unset while the constructor runs.
        return MembersInjectors.injectMembers(locationViewModelMembersInjector,
                new LocationViewModel(useCaseProvider.get()));
    }

    public static Factory<LocationViewModel> create(MembersInjector<LocationViewModel> locationViewModelMembersInjector,
            Provider<LocationUseCase> useCaseProvider) {
        return new LocationViewModel_Factory(locationViewModelMembersInjector, useCaseProvider);
    }
}
