/*
 * Dagger factory that creates the MiscRepository by passing the provided NetworkService to
 * SuggestionModule.provideRepository. The static create method builds the factory from the module
 * and the service provider.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.base.MiscRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestionModule_ProvideRepositoryFactory implements Factory<MiscRepository> {
  private final SuggestionModule module;

  private final Provider<NetworkService> networkServiceProvider;

  public SuggestionModule_ProvideRepositoryFactory(
      SuggestionModule module, Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public MiscRepository get() {
    // The NetworkService is fetched on every get. If the module returns null, a
    // NullPointerException is thrown here and nothing reaches the graph.
    return Preconditions.checkNotNull(
        module.provideRepository(networkServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MiscRepository> create(SuggestionModule module, Provider<NetworkService> networkServiceProvider) {
    return new SuggestionModule_ProvideRepositoryFactory(module, networkServiceProvider);
  }
}
