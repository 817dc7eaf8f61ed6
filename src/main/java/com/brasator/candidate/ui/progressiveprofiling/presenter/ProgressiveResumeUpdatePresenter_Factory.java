/*
 * Builds ProgressiveResumeUpdatePresenter instances for Dagger in two steps. It constructs the
 * presenter from the current view and use case supplied by the providers, then hands the new
 * object to the members injector for any field or method injection. create is the static entry
 * point that wires the three dependencies. Each call to get runs both providers again and returns
 * a new presenter, so the factory holds no instance between calls.
 */
package com.brasator.candidate.ui.progressiveprofiling.presenter;

import com.brasator.candidate.ui.progressiveprofiling.ProgressiveContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProgressiveResumeUpdatePresenter_Factory implements Factory<ProgressiveResumeUpdatePresenter> {
  /**
   * Runs after construction to fill injectable members of the presenter, including any declared by
   * its superclasses.
   */
  private final MembersInjector<ProgressiveResumeUpdatePresenter> progressiveResumeUpdatePresenterMembersInjector;

  private final Provider<ProgressiveContract.ResumeUpdateView> viewProvider;

  private final Provider<ProgressiveProfilingUseCase> useCaseProvider;

  public ProgressiveResumeUpdatePresenter_Factory(
      MembersInjector<ProgressiveResumeUpdatePresenter>
          progressiveResumeUpdatePresenterMembersInjector,
      Provider<ProgressiveContract.ResumeUpdateView> viewProvider,
      Provider<ProgressiveProfilingUseCase> useCaseProvider) {
    this.progressiveResumeUpdatePresenterMembersInjector = progressiveResumeUpdatePresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ProgressiveResumeUpdatePresenter get() {
    // Constructor injection comes first because injectMembers needs a finished instance;
    // injectMembers then returns that same object.
    return MembersInjectors.injectMembers(
        progressiveResumeUpdatePresenterMembersInjector,
        new ProgressiveResumeUpdatePresenter(viewProvider.get(), useCaseProvider.get()));
  }

  /**
   * Has the same effect as calling the constructor, but callers get back only the Factory
   * interface.
   */
  public static Factory<ProgressiveResumeUpdatePresenter> create(
      MembersInjector<ProgressiveResumeUpdatePresenter>
          progressiveResumeUpdatePresenterMembersInjector,
      Provider<ProgressiveContract.ResumeUpdateView> viewProvider,
      Provider<ProgressiveProfilingUseCase> useCaseProvider) {
    return new ProgressiveResumeUpdatePresenter_Factory(
        progressiveResumeUpdatePresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
