/*
 * Factory through which a component obtains the company fragment's interactor binding. Each get()
 * calls provideInteractor on the wrapped module again, so caching is left to the component.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.base.views.fragments.DynamicUniselectFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanySuggestionModule_ProvideInteractorFactory
    implements Factory<DynamicUniselectFragment.FragmentInteractor> {
  private final CompanySuggestionModule module;

  public CompanySuggestionModule_ProvideInteractorFactory(CompanySuggestionModule module) {
    this.module = module;
  }

  @Override
  public DynamicUniselectFragment.FragmentInteractor get() {
    // Throws NullPointerException with this message if provideInteractor returns null, for example
    // when the fragment is not yet attached to an activity.
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DynamicUniselectFragment.FragmentInteractor> create(
      CompanySuggestionModule module) {
    return new CompanySuggestionModule_ProvideInteractorFactory(module);
  }
}
