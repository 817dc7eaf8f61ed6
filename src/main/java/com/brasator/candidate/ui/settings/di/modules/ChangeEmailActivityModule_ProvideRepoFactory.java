/*
 * Dagger factory that yields the change-email repository. Each get() asks the data-repository
 * provider for an instance, hands it to the module's provideRepo, and throws a
 * NullPointerException with the shown message if the result is null. The constructor only stores
 * the module and provider, and the static create() builds the same factory.
 */
package com.brasator.candidate.ui.settings.di.modules;

import com.brasator.candidate.ui.settings.presenters.ChangeEmailDataRepository;
import com.brasator.candidate.ui.settings.presenters.ChangeEmailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeEmailActivityModule_ProvideRepoFactory implements Factory<ChangeEmailRepository> {

    private final ChangeEmailActivityModule module;

    private final Provider<ChangeEmailDataRepository> repositoryProvider;

    public ChangeEmailActivityModule_ProvideRepoFactory(ChangeEmailActivityModule module, Provider<ChangeEmailDataRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ChangeEmailRepository get() {
        // This method keeps nothing between calls, so whether the same repository comes back each
        // time depends only on repositoryProvider.
        return Preconditions.checkNotNull(module.provideRepo(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChangeEmailRepository> create(ChangeEmailActivityModule module, Provider<ChangeEmailDataRepository> repositoryProvider) {
        return new ChangeEmailActivityModule_ProvideRepoFactory(module, repositoryProvider);
    }
}
