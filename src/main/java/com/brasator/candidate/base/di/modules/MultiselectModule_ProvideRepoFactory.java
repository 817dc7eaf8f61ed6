/*
 * Wraps MultiselectModule.provideRepo as a Factory. Each get() resolves a CandidateDataRepository
 * from repositoryProvider and returns it through the module as a CandidateRepository. Nothing is
 * stored between calls, so whether callers share one instance depends on repositoryProvider and on
 * any scoping around this factory.
 */
package com.brasator.candidate.base.di.modules;

import com.brasator.candidate.ui.authentication.presenters.CandidateDataRepository;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiselectModule_ProvideRepoFactory
        implements Factory<CandidateRepository> {

    private final MultiselectModule module;

    private final Provider<CandidateDataRepository> repositoryProvider;

    public MultiselectModule_ProvideRepoFactory(
            MultiselectModule module, Provider<CandidateDataRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CandidateRepository get() {
        // The module returns its argument unchanged, so a null here can only come from
        // repositoryProvider, and it is rejected with NullPointerException.
        return Preconditions.checkNotNull(
                module.provideRepo(repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CandidateRepository> create(
            MultiselectModule module, Provider<CandidateDataRepository> repositoryProvider) {
        return new MultiselectModule_ProvideRepoFactory(module, repositoryProvider);
    }
}
