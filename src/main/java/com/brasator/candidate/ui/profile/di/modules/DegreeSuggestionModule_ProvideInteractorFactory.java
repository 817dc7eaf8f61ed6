/*
 * Factory through which a component obtains the degree fragment's interactor binding. Each get()
 * calls provideInteractor on the wrapped module again, so any caching comes from the component.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.base.views.fragments.DynamicUniselectFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DegreeSuggestionModule_ProvideInteractorFactory
    implements Factory<DynamicUniselectFragment.FragmentInteractor> {
  private final DegreeSuggestionModule module;

  public DegreeSuggestionModule_ProvideInteractorFactory(DegreeSuggestionModule module) {
    this.module = module;
  }

  @Override
  public DynamicUniselectFragment.FragmentInteractor get() {
    // Throws NullPointerException with this message if provideInteractor returns null, for example
    // before the fragment is attached.
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DynamicUniselectFragment.FragmentInteractor> create(
      DegreeSuggestionModule module) {
    return new DegreeSuggestionModule_ProvideInteractorFactory(module);
  }
}
