/*
 * Builds a KeywordRepository for Dagger: on each get call it takes a KeywordDataRepository from
 * its provider and passes it to the module's provideRepo method.
 */
package com.brasator.candidate.ui.jobs.di.modules;

import com.brasator.candidate.ui.home.presenters.KeywordDataRepository;
import com.brasator.candidate.ui.home.presenters.KeywordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeywordModule_ProvideRepoFactory implements Factory<KeywordRepository> {
  private final KeywordModule module;

  private final Provider<KeywordDataRepository> repositoryProvider;

  public KeywordModule_ProvideRepoFactory(KeywordModule module,
      Provider<KeywordDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KeywordRepository get() {
    // If provideRepo returns null, checkNotNull throws a NullPointerException with this message,
    // so get never hands null to its caller.
    return Preconditions.checkNotNull(module.provideRepo(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeywordRepository> create(KeywordModule module,
      Provider<KeywordDataRepository> repositoryProvider) {
    return new KeywordModule_ProvideRepoFactory(module, repositoryProvider);
  }
}
