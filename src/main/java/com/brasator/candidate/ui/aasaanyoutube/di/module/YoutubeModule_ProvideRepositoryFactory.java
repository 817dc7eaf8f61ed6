/*
 * Supplies a YoutubeRepository by pulling a YoutubeDataRepository from its provider and passing it
 * through YoutubeModule.provideRepository on every get call. The static create method builds an
 * instance from the same module and provider.
 */
package com.brasator.candidate.ui.aasaanyoutube.di.module;

import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubeDataRepository;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YoutubeModule_ProvideRepositoryFactory implements Factory<YoutubeRepository> {
  private final YoutubeModule module;

  private final Provider<YoutubeDataRepository> repositoryProvider;

  public YoutubeModule_ProvideRepositoryFactory(
      YoutubeModule module, Provider<YoutubeDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YoutubeRepository get() {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // instead of reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YoutubeRepository> create(
      YoutubeModule module, Provider<YoutubeDataRepository> repositoryProvider) {
    return new YoutubeModule_ProvideRepositoryFactory(module, repositoryProvider);
  }
}
