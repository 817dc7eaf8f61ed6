/*
 * Builds JobSearchUseCase objects for Dagger. Each get() asks the four providers for the execution
 * thread, post-execution thread, repository and Auth, in that order, and passes them to the
 * constructor. It then runs the members injector on the new object and returns it. The factory
 * keeps no state except the five final references it is given, and create() is a static way to
 * build it from the same inputs.
 */
package com.brasator.candidate.ui.home.presenters;

import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobSearchUseCase_Factory implements Factory<JobSearchUseCase> {
  /**
   * Fills the use case's injectable fields and methods after construction, so anything injected
   * that way is not yet set inside the constructor.
   */
  private final MembersInjector<JobSearchUseCase> jobSearchUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<JobSearchRepository> repositoryProvider;

  private final Provider<Auth> authInstanceProvider;

  public JobSearchUseCase_Factory(
      MembersInjector<JobSearchUseCase> jobSearchUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<JobSearchRepository> repositoryProvider,
      Provider<Auth> authInstanceProvider) {
    this.jobSearchUseCaseMembersInjector = jobSearchUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.authInstanceProvider = authInstanceProvider;
  }

  @Override
  public JobSearchUseCase get() {
    // The constructor runs first and the members injector runs second, so injected members are
    // applied to a fully built instance. The result is whatever injectMembers returns for that
    // instance.
    return MembersInjectors.injectMembers(
        jobSearchUseCaseMembersInjector,
        new JobSearchUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get(),
            authInstanceProvider.get()));
  }

  /**
   * Static entry point that does the same as the public constructor. The caller must pass the
   * providers in this exact order, because each one is stored under the matching field.
   */
  public static Factory<JobSearchUseCase> create(
      MembersInjector<JobSearchUseCase> jobSearchUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<JobSearchRepository> repositoryProvider,
      Provider<Auth> authInstanceProvider) {
    return new JobSearchUseCase_Factory(
        jobSearchUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        authInstanceProvider);
  }
}
