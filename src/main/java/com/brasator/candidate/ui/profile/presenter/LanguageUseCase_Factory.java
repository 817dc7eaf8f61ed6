/*
 * Builds LanguageUseCase instances for injection. It can construct the package-private
 * LanguageUseCase because it lives in the same package. Each get() pulls an execution thread, a
 * post-execution thread and a candidate repository from their providers, constructs the use case,
 * and passes it through the members injector. The static create() wraps the four arguments into a
 * new factory.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LanguageUseCase_Factory implements Factory<LanguageUseCase> {
    /**
     * This runs on every new instance after construction, to apply any member injection the use
     * case declares.
     */
    private final MembersInjector<LanguageUseCase> languageUseCaseMembersInjector;

    private final Provider<ExecutionThread> executionThreadProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<CandidateRepository> repositoryProvider;

    public LanguageUseCase_Factory(MembersInjector<LanguageUseCase> languageUseCaseMembersInjector,
                                   Provider<ExecutionThread> executionThreadProvider,
                                   Provider<PostExecutionThread> postExecutionThreadProvider,
                                   Provider<CandidateRepository> repositoryProvider) {
        this.languageUseCaseMembersInjector = languageUseCaseMembersInjector;
        this.executionThreadProvider = executionThreadProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LanguageUseCase get() {
        // The provider values are passed in the constructor's order: execution thread,
        // post-execution thread, repository. Swapping the two thread providers here would still
        // compile only if their types matched, and here they do not.
        return MembersInjectors.injectMembers(
                languageUseCaseMembersInjector,
                new LanguageUseCase(
                        executionThreadProvider.get(),
                        postExecutionThreadProvider.get(),
                        repositoryProvider.get()));
    }

    /**
     * This holds no cache. Each factory returned creates a new use case on every get().
     */
    public static Factory<LanguageUseCase> create(
            MembersInjector<LanguageUseCase> languageUseCaseMembersInjector,
            Provider<ExecutionThread> executionThreadProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<CandidateRepository> repositoryProvider) {
        return new LanguageUseCase_Factory(
                languageUseCaseMembersInjector,
                executionThreadProvider,
                postExecutionThreadProvider,
                repositoryProvider);
    }
}
