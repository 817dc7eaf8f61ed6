/*
 * Dagger factory for the AuthRepository binding: each get() takes a RemoteAuthRepository from its
 * provider and returns it as the interface through DataModule.provideAuthRepository.
 */
package com.brasator.candidate.app.di.modules;

import com.brasator.candidate.ui.newAuth2.data.AuthRepository;
import com.brasator.candidate.ui.newAuth2.data.RemoteAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {

    private final Provider<RemoteAuthRepository> repositoryProvider;

    public DataModule_ProvideAuthRepositoryFactory(Provider<RemoteAuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }


    @Override
    public AuthRepository get() {
        // No instance is kept here, so each call asks the provider anew, and a null repository
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(DataModule.provideAuthRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AuthRepository> create(Provider<RemoteAuthRepository> repositoryProvider) {
        return new DataModule_ProvideAuthRepositoryFactory(repositoryProvider);
    }
}
