/*
 * Dagger factory that, on each get(), takes a use case from the provider and builds a new
 * YoutubeViewmodel with it. It then runs members injection on that instance and returns it.
 * create() only stores the injector and the provider.
 */
package com.brasator.candidate.ui.aasaanyoutube.view.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class YoutubeViewmodel_Factory implements Factory<YoutubeViewmodel> {
	private final MembersInjector<YoutubeViewmodel> youtubeViewmodelMembersInjector;
	private final Provider<YoutubeUseCase> useCaseProvider;

	public YoutubeViewmodel_Factory(MembersInjector<YoutubeViewmodel> youtubeViewmodelMembersInjector, Provider<YoutubeUseCase> useCaseProvider) {
		this.youtubeViewmodelMembersInjector = youtubeViewmodelMembersInjector;
		this.useCaseProvider = useCaseProvider;
	}

	@Override
	public YoutubeViewmodel get() {
		// injectMembers returns the same instance it was given.
		return MembersInjectors.injectMembers(youtubeViewmodelMembersInjector,
				new YoutubeViewmodel(useCaseProvider.get()));
	}

	public static Factory<YoutubeViewmodel> create(MembersInjector<YoutubeViewmodel> youtubeViewmodelMembersInjector, Provider<YoutubeUseCase> useCaseProvider) {
		return new YoutubeViewmodel_Factory(youtubeViewmodelMembersInjector, useCaseProvider);
	}
}
