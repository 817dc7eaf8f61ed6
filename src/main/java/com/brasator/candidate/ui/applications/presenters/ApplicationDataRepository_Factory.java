/*
 * Dagger factory for ApplicationDataRepository. Each get call builds a new instance from the
 * current Auth and NetworkService provider values, then runs the members injector on it before
 * returning it. create wraps the three dependencies in a new factory.
 */
package com.brasator.candidate.ui.applications.presenters;

import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplicationDataRepository_Factory implements Factory<ApplicationDataRepository> {
    private final MembersInjector<ApplicationDataRepository> applicationDataRepositoryMembersInjector;
    private final Provider<Auth> authProvider;
    private final Provider<NetworkService> serviceProvider;

    public ApplicationDataRepository_Factory(
            MembersInjector<ApplicationDataRepository> applicationDataRepositoryMembersInjector, Provider<Auth> authProvider, Provider<NetworkService> serviceProvider) {
        this.applicationDataRepositoryMembersInjector = applicationDataRepositoryMembersInjector;
        this.authProvider = authProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * No instance is cached, so every call yields a separate repository built from freshly fetched
     * provider values.
     */
    @Override
    public ApplicationDataRepository get() {
        return MembersInjectors.injectMembers(
                applicationDataRepositoryMembersInjector,
                new ApplicationDataRepository(authProvider.get(), serviceProvider.get()));
    }

    public static Factory<ApplicationDataRepository> create(
            MembersInjector<ApplicationDataRepository> applicationDataRepositoryMembersInjector, Provider<Auth> authProvider, Provider<NetworkService> serviceProvider) {
        return new ApplicationDataRepository_Factory(applicationDataRepositoryMembersInjector, authProvider, serviceProvider);
    }
}
