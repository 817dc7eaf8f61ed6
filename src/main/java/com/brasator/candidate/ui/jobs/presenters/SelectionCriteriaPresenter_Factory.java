/*
 * Builds SelectionCriteriaPresenter instances for dependency injection. It takes a view and a use
 * case from their providers, constructs the presenter, and then applies the members injector to
 * the new object.
 */
package com.brasator.candidate.ui.jobs.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectionCriteriaPresenter_Factory implements Factory<SelectionCriteriaPresenter> {
  private final MembersInjector<SelectionCriteriaPresenter> selectionCriteriaPresenterMembersInjector;
  private final Provider<SelectionCriteriaView> viewProvider;
  private final Provider<SelectionCriteriaUseCase> useCaseProvider;

  public SelectionCriteriaPresenter_Factory(
      MembersInjector<SelectionCriteriaPresenter> selectionCriteriaPresenterMembersInjector,
      Provider<SelectionCriteriaView> viewProvider,
      Provider<SelectionCriteriaUseCase> useCaseProvider) {  
    this.selectionCriteriaPresenterMembersInjector = selectionCriteriaPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SelectionCriteriaPresenter get() {  
    // Constructor injection runs first and member injection second, so injected fields are set
    // only after the constructor has finished; each get() yields a new presenter.
    return MembersInjectors.injectMembers(
        selectionCriteriaPresenterMembersInjector,
        new SelectionCriteriaPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  /**
   * Static entry point that only stores the three arguments; no provider is queried until get().
   */
  public static Factory<SelectionCriteriaPresenter> create(
      MembersInjector<SelectionCriteriaPresenter> selectionCriteriaPresenterMembersInjector,
      Provider<SelectionCriteriaView> viewProvider,
      Provider<SelectionCriteriaUseCase> useCaseProvider) {  
    return new SelectionCriteriaPresenter_Factory(
        selectionCriteriaPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
