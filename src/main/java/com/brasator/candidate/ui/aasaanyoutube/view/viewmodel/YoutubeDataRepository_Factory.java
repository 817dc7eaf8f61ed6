/*
 * Dagger factory that builds a new YoutubeDataRepository on each get(), using whatever
 * NetworkService the provider supplies at that moment. create() only wraps the provider, so no
 * repository exists until get() is called.
 */
package com.brasator.candidate.ui.aasaanyoutube.view.viewmodel;

import com.brasator.candidate.data.network.NetworkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YoutubeDataRepository_Factory implements Factory<YoutubeDataRepository> {
	private final Provider<NetworkService> serviceProvider;

	public YoutubeDataRepository_Factory(Provider<NetworkService> serviceProvider) {
		this.serviceProvider = serviceProvider;
	}

	@Override
	public YoutubeDataRepository get() {
		return new YoutubeDataRepository(serviceProvider.get());
	}

	public static Factory<YoutubeDataRepository> create(Provider<NetworkService> serviceProvider) {
		return new YoutubeDataRepository_Factory(serviceProvider);
	}
}
