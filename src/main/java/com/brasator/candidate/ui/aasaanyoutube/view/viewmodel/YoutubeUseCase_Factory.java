/*
 * Dagger factory for YoutubeUseCase that holds a members injector and three providers. Each get()
 * draws one value from each provider in the constructor's order: execution thread, post-execution
 * thread, then repository. It then builds a new use case and runs members injection on it. Since
 * each call builds a new instance, each one gets its own state relay starting at IDLE.
 */
package com.brasator.candidate.ui.aasaanyoutube.view.viewmodel;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class YoutubeUseCase_Factory implements Factory<YoutubeUseCase> {
	private final MembersInjector<YoutubeUseCase> youtubeUseCaseMembersInjector;
	private final Provider<ExecutionThread> executionThreadProvider;
	private final Provider<PostExecutionThread> postExecutionThreadProvider;
	private final Provider<YoutubeDataRepository> repositoryProvider;

	public YoutubeUseCase_Factory(MembersInjector<YoutubeUseCase> youtubeUseCaseMembersInjector, Provider<ExecutionThread> executionThreadProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<YoutubeDataRepository> repositoryProvider) {
		this.youtubeUseCaseMembersInjector = youtubeUseCaseMembersInjector;
		this.executionThreadProvider = executionThreadProvider;
		this.postExecutionThreadProvider = postExecutionThreadProvider;
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public YoutubeUseCase get() {
		return MembersInjectors.injectMembers(youtubeUseCaseMembersInjector,
				new YoutubeUseCase(executionThreadProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get()));
	}

	/**
	 * Only stores the providers; nothing is drawn from them until get().
	 */
	public static Factory<YoutubeUseCase> create(MembersInjector<YoutubeUseCase> youtubeUseCaseMembersInjector, Provider<ExecutionThread> executionThreadProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<YoutubeDataRepository> repositoryProvider) {
		return new YoutubeUseCase_Factory(youtubeUseCaseMembersInjector, executionThreadProvider, postExecutionThreadProvider, repositoryProvider);
	}
}
