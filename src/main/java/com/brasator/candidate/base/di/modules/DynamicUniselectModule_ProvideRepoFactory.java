/*
 * Serves MiscRepository instances by calling DynamicUniselectModule.provideRepo with a
 * NetworkService taken from an injected Provider. The Provider is queried on every get(), so which
 * NetworkService a repository wraps depends on how that provider is scoped.
 */
package com.brasator.candidate.base.di.modules;

import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.base.MiscRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Caches nothing: each get() has provideRepo wrap the NetworkService from networkServiceProvider
 * in a new MiscDataRepository.
 */
public final class DynamicUniselectModule_ProvideRepoFactory
        implements Factory<MiscRepository> {

    private final DynamicUniselectModule module;

    private final Provider<NetworkService> networkServiceProvider;

    public DynamicUniselectModule_ProvideRepoFactory(
            DynamicUniselectModule module, Provider<NetworkService> networkServiceProvider) {
        this.module = module;
        this.networkServiceProvider = networkServiceProvider;
    }

    @Override
    public MiscRepository get() {
        // The service is resolved before provideRepo runs, so a failure there happens before any
        // repository exists; a null result is turned into NullPointerException.
        return Preconditions.checkNotNull(
                module.provideRepo(networkServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the same factory as the constructor, typed as the Factory interface.
     */
    public static Factory<MiscRepository> create(
            DynamicUniselectModule module, Provider<NetworkService> networkServiceProvider) {
        return new DynamicUniselectModule_ProvideRepoFactory(module, networkServiceProvider);
    }
}
