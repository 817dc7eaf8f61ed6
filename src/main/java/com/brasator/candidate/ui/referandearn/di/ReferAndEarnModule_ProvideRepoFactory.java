/*
 * Supplies the ReferAndEarnRepository binding by resolving a ReferAndEarnDataRepository from its
 * provider on each get. It hands that repository to ReferAndEarnModule.provideRepo, which returns
 * it unchanged under the interface type. The null check rejects a null result with a
 * NullPointerException.
 */
package com.brasator.candidate.ui.referandearn.di;

import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnDataRepository;
import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferAndEarnModule_ProvideRepoFactory implements Factory<ReferAndEarnRepository> {
  private final ReferAndEarnModule module;

  private final Provider<ReferAndEarnDataRepository> referAndEarnDataRepositoryProvider;

  public ReferAndEarnModule_ProvideRepoFactory(
      ReferAndEarnModule module,
      Provider<ReferAndEarnDataRepository> referAndEarnDataRepositoryProvider) {
    this.module = module;
    this.referAndEarnDataRepositoryProvider = referAndEarnDataRepositoryProvider;
  }

  @Override
  public ReferAndEarnRepository get() {
    // The data repository is fetched here rather than in the constructor, so its creation waits
    // until the binding is first requested.
    return Preconditions.checkNotNull(
        module.provideRepo(referAndEarnDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReferAndEarnRepository> create(
      ReferAndEarnModule module,
      Provider<ReferAndEarnDataRepository> referAndEarnDataRepositoryProvider) {
    return new ReferAndEarnModule_ProvideRepoFactory(module, referAndEarnDataRepositoryProvider);
  }
}
