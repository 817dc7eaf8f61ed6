/*
 * Supplies a ReferAndEarnRepository by taking a ReferAndEarnDataRepository from its provider and
 * passing it to the module's provideRepo on every get(). Each call asks the provider afresh, so
 * whether callers share one repository depends on how that provider is scoped, not on this class.
 * A null from the module raises a NullPointerException.
 */
package com.brasator.candidate.ui.referandearn.di;

import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnDataRepository;
import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferCandidateDetailsModule_ProvideRepoFactory
    implements Factory<ReferAndEarnRepository> {
  private final ReferCandidateDetailsModule module;

  /**
   * This provider is read only inside get(), not in the constructor, so a repository is built only
   * when one is actually requested.
   */
  private final Provider<ReferAndEarnDataRepository> repositoryProvider;

  public ReferCandidateDetailsModule_ProvideRepoFactory(
      ReferCandidateDetailsModule module,
      Provider<ReferAndEarnDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReferAndEarnRepository get() {
    return Preconditions.checkNotNull(
        module.provideRepo(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for wiring this factory into a component; it only stores its arguments and
   * calls nothing on them.
   */
  public static Factory<ReferAndEarnRepository> create(
      ReferCandidateDetailsModule module,
      Provider<ReferAndEarnDataRepository> repositoryProvider) {
    return new ReferCandidateDetailsModule_ProvideRepoFactory(module, repositoryProvider);
  }
}
