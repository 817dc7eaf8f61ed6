/*
 * Adapts JobApplicationModule.provideRepo to a Provider: each get pulls a data repository from the
 * given provider, passes it through the module and rejects a null result.
 */
package com.brasator.candidate.ui.applications.di;

import com.brasator.candidate.ui.applications.presenters.ApplicationDataRepository;
import com.brasator.candidate.ui.applications.presenters.ApplicationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobApplicationModule_ProvideRepoFactory
    implements Factory<ApplicationRepository> {
  private final JobApplicationModule module;

  private final Provider<ApplicationDataRepository> repositoryProvider;

  public JobApplicationModule_ProvideRepoFactory(
      JobApplicationModule module,
      Provider<ApplicationDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApplicationRepository get() {
    // Not cached itself; DaggerJobApplicationComponent wraps this factory in DoubleCheck, so
    // provideRepo runs once per component there. A null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideRepo(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplicationRepository> create(
      JobApplicationModule module,
      Provider<ApplicationDataRepository> repositoryProvider) {
    return new JobApplicationModule_ProvideRepoFactory(module, repositoryProvider);
  }
}
