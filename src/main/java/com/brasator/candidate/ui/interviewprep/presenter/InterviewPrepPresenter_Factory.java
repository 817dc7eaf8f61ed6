/*
 * Dagger factory for InterviewPrepPresenter. Each get() asks the providers for a view and a use
 * case and constructs a new presenter with them. It then lets the members injector fill any
 * injected members before returning the instance. create() only bundles the three dependencies
 * into a new factory, so nothing is resolved until get() runs.
 */
package com.brasator.candidate.ui.interviewprep.presenter;

import com.brasator.candidate.ui.interviewprep.views.activities.InterviewPrepView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InterviewPrepPresenter_Factory implements Factory<InterviewPrepPresenter> {
  /**
   * Applies field and method injection to a presenter after it has been constructed.
   */
  private final MembersInjector<InterviewPrepPresenter> interviewPrepPresenterMembersInjector;
  private final Provider<InterviewPrepView> viewProvider;
  private final Provider<InterviewPrepUseCase> useCaseProvider;

  public InterviewPrepPresenter_Factory(
      MembersInjector<InterviewPrepPresenter> interviewPrepPresenterMembersInjector,
      Provider<InterviewPrepView> viewProvider,
      Provider<InterviewPrepUseCase> useCaseProvider) {
    this.interviewPrepPresenterMembersInjector = interviewPrepPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public InterviewPrepPresenter get() {
    // Member injection runs after the constructor, so the constructor cannot rely on members
    // filled this way.
    return MembersInjectors.injectMembers(
        interviewPrepPresenterMembersInjector,
        new InterviewPrepPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  public static Factory<InterviewPrepPresenter> create(
      MembersInjector<InterviewPrepPresenter> interviewPrepPresenterMembersInjector,
      Provider<InterviewPrepView> viewProvider,
      Provider<InterviewPrepUseCase> useCaseProvider) {
    return new InterviewPrepPresenter_Factory(
        interviewPrepPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
