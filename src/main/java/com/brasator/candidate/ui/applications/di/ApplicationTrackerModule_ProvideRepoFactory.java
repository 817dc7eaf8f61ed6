/*
 * Dagger factory for the CTA repository: each get pulls a data repository from the injected
 * provider, passes it through the module's provideRepo and returns the result as the interface
 * type.
 */
package com.brasator.candidate.ui.applications.di;

import com.brasator.candidate.ui.applications.presenters.ApplicationCTARepository;
import com.brasator.candidate.ui.applications.presenters.ApplicationTrackerDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationTrackerModule_ProvideRepoFactory
    implements Factory<ApplicationCTARepository> {

  private final ApplicationTrackerModule module;
  private final Provider<ApplicationTrackerDataRepository> repositoryProvider;

  public ApplicationTrackerModule_ProvideRepoFactory(
      ApplicationTrackerModule module,
      final Provider<ApplicationTrackerDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * This factory caches nothing, so without the DoubleCheck wrapper in the component every call
   * would build a fresh data repository. A null result raises a NullPointerException with the
   * message below.
   */
  @Override public ApplicationCTARepository get() {
    return Preconditions.checkNotNull(
        module.provideRepo(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplicationCTARepository> create(
      final ApplicationTrackerModule module,
      final Provider<ApplicationTrackerDataRepository> repositoryProvider) {
    return new ApplicationTrackerModule_ProvideRepoFactory(module, repositoryProvider);
  }
}
