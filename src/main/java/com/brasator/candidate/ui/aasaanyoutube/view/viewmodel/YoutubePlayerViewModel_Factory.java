/*
 * Dagger factory that builds a YoutubePlayerViewModel on each get(). It takes a use case from the
 * provider, constructs the view model, runs members injection on it and returns that same
 * instance.
 */
package com.brasator.candidate.ui.aasaanyoutube.view.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class YoutubePlayerViewModel_Factory implements Factory<YoutubePlayerViewModel> {
	private final MembersInjector<YoutubePlayerViewModel> youtubePlayerViewModelMembersInjector;
	private final Provider<YoutubeUseCase> useCaseProvider;

	public YoutubePlayerViewModel_Factory(MembersInjector<YoutubePlayerViewModel> youtubePlayerViewModelMembersInjector,
			Provider<YoutubeUseCase> useCaseProvider) {
		this.youtubePlayerViewModelMembersInjector = youtubePlayerViewModelMembersInjector;
		this.useCaseProvider = useCaseProvider;
	}

	@Override
	public YoutubePlayerViewModel get() {
		// Constructor injection comes first and members injection second, so the injected fields
		// are set on an object that is already built.
		return MembersInjectors.injectMembers(youtubePlayerViewModelMembersInjector,
				new YoutubePlayerViewModel(useCaseProvider.get()));
	}

	public static Factory<YoutubePlayerViewModel> create(MembersInjector<YoutubePlayerViewModel> youtubePlayerViewModelMembersInjector,
			Provider<YoutubeUseCase> useCaseProvider) {
		return new YoutubePlayerViewModel_Factory(youtubePlayerViewModelMembersInjector, useCaseProvider);
	}
}
