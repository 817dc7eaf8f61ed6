/*
 * Adapts FixInterviewModule.provideRepo to a Provider: each get pulls a data repository from the
 * given provider, passes it through the module and rejects a null result.
 */
package com.brasator.candidate.ui.applications.di;

import com.brasator.candidate.ui.applications.presenters.ApplicationDataRepository;
import com.brasator.candidate.ui.applications.presenters.ApplicationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FixInterviewModule_ProvideRepoFactory
    implements Factory<ApplicationRepository> {
  private final FixInterviewModule module;

  private final Provider<ApplicationDataRepository> repositoryProvider;

  public FixInterviewModule_ProvideRepoFactory(
      FixInterviewModule module,
      Provider<ApplicationDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApplicationRepository get() {
    // A null from provideRepo raises NullPointerException with this message instead of being
    // injected; since provideRepo returns its argument unchanged, that happens only when the
    // repository provider yields null.
    return Preconditions.checkNotNull(
        module.provideRepo(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplicationRepository> create(
      FixInterviewModule module,
      Provider<ApplicationDataRepository> repositoryProvider) {
    return new FixInterviewModule_ProvideRepoFactory(module, repositoryProvider);
  }
}
