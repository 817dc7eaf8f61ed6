/*
 * Dagger factory that builds a DynamicUniselectPresenter from a view provider and a use-case
 * provider, then runs the members injector over the new instance before returning it. Each get
 * call asks both providers again and constructs a fresh presenter, so no instance is cached here.
 */
package com.brasator.candidate.base.presenters;

import com.brasator.candidate.base.contracts.DynamicUniselectContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicUniselectPresenter_Factory
    implements Factory<DynamicUniselectPresenter> {
  private final MembersInjector<DynamicUniselectPresenter>
      dynamicUniselectPresenterMembersInjector;

  private final Provider<DynamicUniselectContract.View> viewProvider;

  private final Provider<DynamicUniselectUsecase> useCaseProvider;

  public DynamicUniselectPresenter_Factory(
      MembersInjector<DynamicUniselectPresenter> dynamicUniselectPresenterMembersInjector,
      Provider<DynamicUniselectContract.View> viewProvider,
      Provider<DynamicUniselectUsecase> useCaseProvider) {
    this.dynamicUniselectPresenterMembersInjector = dynamicUniselectPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DynamicUniselectPresenter get() {
    // Construction comes first, so constructor injection is complete before field or method
    // injection runs on the instance.
    return MembersInjectors.injectMembers(
        dynamicUniselectPresenterMembersInjector,
        new DynamicUniselectPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  /**
   * Static entry point that only stores the three collaborators; nothing is resolved until get.
   */
  public static Factory<DynamicUniselectPresenter> create(
      MembersInjector<DynamicUniselectPresenter> dynamicUniselectPresenterMembersInjector,
      Provider<DynamicUniselectContract.View> viewProvider,
      Provider<DynamicUniselectUsecase> useCaseProvider) {
    return new DynamicUniselectPresenter_Factory(
        dynamicUniselectPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
