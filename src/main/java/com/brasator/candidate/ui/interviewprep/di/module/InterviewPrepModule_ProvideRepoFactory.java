/*
 * Dagger factory that builds an InterviewPrepRepository. It asks serviceProvider for a
 * NetworkService and passes that service to the module's provideRepo.
 */
package com.brasator.candidate.ui.interviewprep.di.module;

import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.ui.interviewprep.presenter.InterviewPrepRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterviewPrepModule_ProvideRepoFactory implements Factory<InterviewPrepRepository> {
  private final InterviewPrepModule module;

  /**
   * Resolved lazily: the provider is only asked for a service when get runs, not when the factory
   * is created.
   */
  private final Provider<NetworkService> serviceProvider;

  public InterviewPrepModule_ProvideRepoFactory(InterviewPrepModule module,
      Provider<NetworkService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public InterviewPrepRepository get() {
    // Every call runs provideRepo again and so yields a new repository. Sharing one instance
    // depends on whatever wraps this factory, and a null result fails the not-null check.
    return Preconditions.checkNotNull(module.provideRepo(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InterviewPrepRepository> create(InterviewPrepModule module,
      Provider<NetworkService> serviceProvider) {
    return new InterviewPrepModule_ProvideRepoFactory(module, serviceProvider);
  }
}
