/*
 * Adapts MyWalletModule.provideRepo to a Factory by resolving the concrete data repository from
 * its provider and passing it to the module on each get(). Nothing is cached here, so whether
 * callers share one repository depends on how the provider and this factory are wrapped.
 */
package com.brasator.candidate.ui.referandearn.di;

import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnDataRepository;
import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWalletModule_ProvideRepoFactory
    implements Factory<ReferAndEarnRepository> {
  private final MyWalletModule module;

  private final Provider<ReferAndEarnDataRepository>
      referAndEarnDataRepositoryProvider;

  public MyWalletModule_ProvideRepoFactory(
      MyWalletModule module,
      Provider<ReferAndEarnDataRepository> referAndEarnDataRepositoryProvider) {
    this.module = module;
    this.referAndEarnDataRepositoryProvider = referAndEarnDataRepositoryProvider;
  }

  /**
   * The repository provider is resolved first, so a failure while building the data repository
   * surfaces before the module method runs; a null result from the module becomes a
   * NullPointerException.
   */
  @Override
  public ReferAndEarnRepository get() {
    return Preconditions.checkNotNull(
        module.provideRepo(referAndEarnDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores both arguments as given; neither is resolved until get() is called.
   */
  public static Factory<ReferAndEarnRepository> create(
      MyWalletModule module,
      Provider<ReferAndEarnDataRepository> referAndEarnDataRepositoryProvider) {
    return new MyWalletModule_ProvideRepoFactory(
        module, referAndEarnDataRepositoryProvider);
  }
}
