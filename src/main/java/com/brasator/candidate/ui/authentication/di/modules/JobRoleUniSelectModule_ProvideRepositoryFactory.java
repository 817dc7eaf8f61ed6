/*
 * Factory for JobRoleRepository. On each get() it pulls a FunctionalAreaDataRepository from the
 * injected Provider and passes it to the module, which returns it as is.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.ui.authentication.presenters.FunctionalAreaDataRepository;
import com.brasator.candidate.ui.authentication.presenters.JobRoleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobRoleUniSelectModule_ProvideRepositoryFactory
    implements Factory<JobRoleRepository> {
  private final JobRoleUniSelectModule module;

  /**
   * Kept as a Provider, so the dependency is resolved once per get() call rather than at
   * construction. Whether that gives a new instance depends on the provider's own binding.
   */
  private final Provider<FunctionalAreaDataRepository> repositoryProvider;

  public JobRoleUniSelectModule_ProvideRepositoryFactory(
      JobRoleUniSelectModule module,
      Provider<FunctionalAreaDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JobRoleRepository get() {
    // A null from the provider is passed straight back by the module and rejected here with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobRoleRepository> create(
      JobRoleUniSelectModule module,
      Provider<FunctionalAreaDataRepository> repositoryProvider) {
    return new JobRoleUniSelectModule_ProvideRepositoryFactory(module, repositoryProvider);
  }
}
