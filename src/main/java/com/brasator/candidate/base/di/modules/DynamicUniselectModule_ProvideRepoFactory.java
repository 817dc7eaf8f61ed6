package com.brasator.candidate.base.di.modules;

import com.brasator.candidate.domain.base.MiscRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Caches nothing: each get() takes a value from repositoryProvider and hands it through
 * provideRepo unchanged.
 */
public final class DynamicUniselectModule_ProvideRepoFactory
        implements Factory<MiscRepository> {

    private final DynamicUniselectModule module;

    private final Provider<MiscRepository> repositoryProvider;

    public DynamicUniselectModule_ProvideRepoFactory(
            DynamicUniselectModule module, Provider<MiscRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MiscRepository get() {
        // A null repository fails here with NullPointerException.
        return Preconditions.checkNotNull(
                module.provideRepo(repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MiscRepository> create(
            DynamicUniselectModule module, Provider<MiscRepository> repositoryProvider) {
        return new DynamicUniselectModule_ProvideRepoFactory(module, repositoryProvider);
    }
}
