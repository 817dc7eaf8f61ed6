/*
 * Creates FixInterviewPresenter objects for Dagger. Each get() call takes one
 * FixInterviewContract.View and one FixInterviewUseCase from their providers, builds a new
 * presenter, and passes it through the members injector before returning it. The static create
 * method bundles the injector and both providers into a factory.
 */
package com.brasator.candidate.ui.applications.presenters;

import com.brasator.candidate.ui.applications.contracts.FixInterviewContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FixInterviewPresenter_Factory implements Factory<FixInterviewPresenter> {
  private final MembersInjector<FixInterviewPresenter> fixInterviewPresenterMembersInjector;

  private final Provider<FixInterviewContract.View> viewProvider;

  private final Provider<FixInterviewUseCase> useCaseProvider;

  public FixInterviewPresenter_Factory(
      MembersInjector<FixInterviewPresenter> fixInterviewPresenterMembersInjector,
      Provider<FixInterviewContract.View> viewProvider,
      Provider<FixInterviewUseCase> useCaseProvider) {
    this.fixInterviewPresenterMembersInjector = fixInterviewPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FixInterviewPresenter get() {
    // Each call builds a new presenter whose sfiClickSource starts at "NA"; any other click source
    // has to be set afterwards through setSfiClickSource.
    return MembersInjectors.injectMembers(
        fixInterviewPresenterMembersInjector,
        new FixInterviewPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  public static Factory<FixInterviewPresenter> create(
      MembersInjector<FixInterviewPresenter> fixInterviewPresenterMembersInjector,
      Provider<FixInterviewContract.View> viewProvider,
      Provider<FixInterviewUseCase> useCaseProvider) {
    return new FixInterviewPresenter_Factory(
        fixInterviewPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
