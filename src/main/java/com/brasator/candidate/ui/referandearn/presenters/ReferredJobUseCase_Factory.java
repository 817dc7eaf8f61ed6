/*
 * Creates ReferredJobUseCase instances. get takes an execution thread, a post-execution thread and
 * a repository from their providers, constructs the use case, then passes it through the members
 * injector. create only stores the four arguments. Each get returns a new instance, so each one
 * starts with its own pager and its own firstRequest flag.
 */
package com.brasator.candidate.ui.referandearn.presenters;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds one members injector and three providers, and calls none of them until get runs.
 */
public final class ReferredJobUseCase_Factory implements Factory<ReferredJobUseCase> {
    private final MembersInjector<ReferredJobUseCase> referredJobUseCaseMembersInjector;

    private final Provider<ExecutionThread> executionThreadProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<ReferAndEarnRepository> repositoryProvider;

    public ReferredJobUseCase_Factory(
            MembersInjector<ReferredJobUseCase> referredJobUseCaseMembersInjector,
            Provider<ExecutionThread> executionThreadProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ReferAndEarnRepository> repositoryProvider) {
        this.referredJobUseCaseMembersInjector = referredJobUseCaseMembersInjector;
        this.executionThreadProvider = executionThreadProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ReferredJobUseCase get() {
        // The provider order matches the constructor's parameter order. The constructor's work,
        // such as building the pager, is finished before members injection runs.
        return MembersInjectors.injectMembers(
                referredJobUseCaseMembersInjector,
                new ReferredJobUseCase(
                        executionThreadProvider.get(),
                        postExecutionThreadProvider.get(),
                        repositoryProvider.get()));
    }

    /**
     * A static shortcut to the constructor; the arguments are stored unchanged.
     */
    public static Factory<ReferredJobUseCase> create(
            MembersInjector<ReferredJobUseCase> referredJobUseCaseMembersInjector,
            Provider<ExecutionThread> executionThreadProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ReferAndEarnRepository> repositoryProvider) {
        return new ReferredJobUseCase_Factory(
                referredJobUseCaseMembersInjector,
                executionThreadProvider,
                postExecutionThreadProvider,
                repositoryProvider);
    }

}
