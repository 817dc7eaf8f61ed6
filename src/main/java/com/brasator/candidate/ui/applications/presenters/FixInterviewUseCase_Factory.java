/*
 * Dagger factory that builds FixInterviewUseCase from providers for its two thread executors and
 * its repository, then runs members injection on the new object. The four dependencies are held as
 * final fields, fixed when the factory is made through the constructor or the static create
 * method. Each get call builds the object in two steps: constructor injection, then member
 * injection.
 */
package com.brasator.candidate.ui.applications.presenters;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FixInterviewUseCase_Factory implements Factory<FixInterviewUseCase> {
  private final MembersInjector<FixInterviewUseCase> fixInterviewUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationRepository> repositoryProvider;

  public FixInterviewUseCase_Factory(
      MembersInjector<FixInterviewUseCase> fixInterviewUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationRepository> repositoryProvider) {
    this.fixInterviewUseCaseMembersInjector = fixInterviewUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call creates a new instance; any reuse across calls comes from how the factory is
   * wrapped in the component, not from this method.
   */
  @Override
  public FixInterviewUseCase get() {
    // Providers are read in the constructor's parameter order. Member injection runs only after
    // construction, so injected fields are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        fixInterviewUseCaseMembersInjector,
        new FixInterviewUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  /**
   * Static entry point that only forwards its arguments to the constructor; it adds no checks or
   * caching.
   */
  public static Factory<FixInterviewUseCase> create(
      MembersInjector<FixInterviewUseCase> fixInterviewUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationRepository> repositoryProvider) {
    return new FixInterviewUseCase_Factory(
        fixInterviewUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
