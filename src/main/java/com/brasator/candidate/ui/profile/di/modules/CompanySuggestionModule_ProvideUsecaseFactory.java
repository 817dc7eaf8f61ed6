/*
 * Factory for the company use-case binding. It stores the module and a Provider for each of
 * provideUsecase's three parameters, and reads them only inside get(). Without a caching wrapper
 * from the component, each get() creates a new CompanySuggestionUsecase. The static create method
 * builds the factory with its arguments in constructor order.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.base.presenters.DynamicUniselectUsecase;
import com.brasator.candidate.domain.base.MiscRepository;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanySuggestionModule_ProvideUsecaseFactory implements Factory<DynamicUniselectUsecase> {
  private final CompanySuggestionModule module;
  /**
   * Source of the execution thread passed to the use case; it is resolved lazily on each get().
   */
  private final Provider<ExecutionThread> threadProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<MiscRepository> repositoryProvider;

  public CompanySuggestionModule_ProvideUsecaseFactory(CompanySuggestionModule module,
                                                       Provider<ExecutionThread> thread,
                                                       Provider<PostExecutionThread> postExecutionThreadProvider,
                                                       Provider<MiscRepository> repositoryProvider){
    this.module = module;
    this.threadProvider = thread;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Providers are resolved in parameter order: execution thread, post-execution thread, then
   * repository. Any of them may return a fresh instance if it is unscoped.
   */
  @Override public DynamicUniselectUsecase get() {
    // A null result is turned into a NullPointerException carrying this message. provideUsecase
    // always constructs an object, so in practice this check passes.
    return Preconditions
      .checkNotNull(module.provideUsecase(threadProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; nothing is resolved until get() is called.
   */
  public static Factory<DynamicUniselectUsecase> create(CompanySuggestionModule module, Provider<ExecutionThread> threadProvider,
                                                        Provider<PostExecutionThread> postExecutionThreadProvider, Provider<MiscRepository> repositoryProvider){
    return new CompanySuggestionModule_ProvideUsecaseFactory(module, threadProvider, postExecutionThreadProvider, repositoryProvider);
  }

}
