package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for ForgotPasswordMobileUseCase. It holds one provider per constructor argument plus a
 * members injector.
 */
public final class ForgotPasswordMobileUseCase_Factory implements Factory<ForgotPasswordMobileUseCase> {
    private final MembersInjector<ForgotPasswordMobileUseCase> forgotPasswordMobileUseCaseMembersInjector;

    private final Provider<ExecutionThread> executionThreadProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<CandidateRepository> repositoryProvider;

    public ForgotPasswordMobileUseCase_Factory(MembersInjector<ForgotPasswordMobileUseCase> forgotPasswordMobileUseCaseMembersInjector,
                                   Provider<ExecutionThread> executionThreadProvider,
                                   Provider<PostExecutionThread> postExecutionThreadProvider,
                                   Provider<CandidateRepository> repositoryProvider) {
        this.forgotPasswordMobileUseCaseMembersInjector = forgotPasswordMobileUseCaseMembersInjector;
        this.executionThreadProvider = executionThreadProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ForgotPasswordMobileUseCase get() {
        // Each get() resolves all three providers at call time and builds a new use case. Members
        // injection runs on it before it is returned.
        return MembersInjectors.injectMembers(
                forgotPasswordMobileUseCaseMembersInjector,
                new ForgotPasswordMobileUseCase(
                        executionThreadProvider.get(),
                        postExecutionThreadProvider.get(),
                        repositoryProvider.get()));
    }

    /**
     * Static equivalent of the constructor. The argument order must match it: injector, execution
     * thread, post-execution thread, repository.
     */
    public static Factory<ForgotPasswordMobileUseCase> create(
            MembersInjector<ForgotPasswordMobileUseCase> forgotPasswordMobileUseCaseMembersInjector,
            Provider<ExecutionThread> executionThreadProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<CandidateRepository> repositoryProvider) {
        return new ForgotPasswordMobileUseCase_Factory(
                forgotPasswordMobileUseCaseMembersInjector,
                executionThreadProvider,
                postExecutionThreadProvider,
                repositoryProvider);
    }
}
