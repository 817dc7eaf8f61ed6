/*
 * Dagger factory for LocationUseCase. Each get pulls an execution thread, a post-execution thread
 * and a location repository from their providers, constructs a new use case, and then runs the
 * members injector on it before returning it. The static create method wraps the constructor.
 */
package com.brasator.candidate.ui.authentication.interactors;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.LocationRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocationUseCase_Factory implements Factory<LocationUseCase> {
  /**
   * Applied to each new instance after its constructor has run, so any member injection sees a
   * constructed object.
   */
  private final MembersInjector<LocationUseCase> locationUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LocationRepository> repositoryProvider;

  public LocationUseCase_Factory(
      MembersInjector<LocationUseCase> locationUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LocationRepository> repositoryProvider) {
    this.locationUseCaseMembersInjector = locationUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocationUseCase get() {
    // The providers are queried on every call, so no LocationUseCase is reused by this factory;
    // any sharing comes from how the providers themselves are scoped.
    return MembersInjectors.injectMembers(
        locationUseCaseMembersInjector,
        new LocationUseCase(
            executionThreadProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get()));
  }

  /**
   * Returns the factory typed as the Factory interface rather than as the concrete class.
   */
  public static Factory<LocationUseCase> create(
      MembersInjector<LocationUseCase> locationUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LocationRepository> repositoryProvider) {
    return new LocationUseCase_Factory(
        locationUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
