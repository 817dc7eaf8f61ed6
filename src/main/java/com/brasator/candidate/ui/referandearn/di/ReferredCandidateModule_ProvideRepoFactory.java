/*
 * Supplies the ReferAndEarnRepository for the referred-candidate screen. On each get() it reads a
 * ReferAndEarnDataRepository from the provider and passes it through the module's provideRepo,
 * which returns that same object as the interface. Sharing between callers therefore depends on
 * the provider's scoping. A null result raises a NullPointerException.
 */
package com.brasator.candidate.ui.referandearn.di;

import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnDataRepository;
import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferredCandidateModule_ProvideRepoFactory
    implements Factory<ReferAndEarnRepository> {
  private final ReferredCandidateModule module;

  /**
   * Read only inside get(), so constructing this factory never builds a repository.
   */
  private final Provider<ReferAndEarnDataRepository> referAndEarnDataRepositoryProvider;

  public ReferredCandidateModule_ProvideRepoFactory(
      ReferredCandidateModule module,
      Provider<ReferAndEarnDataRepository> referAndEarnDataRepositoryProvider) {
    this.module = module;
    this.referAndEarnDataRepositoryProvider = referAndEarnDataRepositoryProvider;
  }

  @Override
  public ReferAndEarnRepository get() {
    // The provider is asked once per call. Two get() calls give one shared repository only if that
    // provider itself caches.
    return Preconditions.checkNotNull(
        module.provideRepo(referAndEarnDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wiring helper that only records the module and the provider.
   */
  public static Factory<ReferAndEarnRepository> create(
      ReferredCandidateModule module,
      Provider<ReferAndEarnDataRepository> referAndEarnDataRepositoryProvider) {
    return new ReferredCandidateModule_ProvideRepoFactory(
        module, referAndEarnDataRepositoryProvider);
  }
}
