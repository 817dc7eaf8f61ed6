/*
 * Dagger factory that hands out the host activity of JobTitleSuggestionModule's fragment as the
 * DynamicUniselectFragment interactor.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.base.views.fragments.DynamicUniselectFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobTitleSuggestionModule_ProvideInteractorFactory
    implements Factory<DynamicUniselectFragment.FragmentInteractor> {
  private final JobTitleSuggestionModule module;

  public JobTitleSuggestionModule_ProvideInteractorFactory(JobTitleSuggestionModule module) {
    this.module = module;
  }

  /**
   * Calls the module on each request. A detached fragment yields null here, and Preconditions
   * turns that into a NullPointerException so null is never injected.
   */
  @Override
  public DynamicUniselectFragment.FragmentInteractor get() {
    return Preconditions.checkNotNull(
        module.provideInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DynamicUniselectFragment.FragmentInteractor> create(
      JobTitleSuggestionModule module) {
    return new JobTitleSuggestionModule_ProvideInteractorFactory(module);
  }
}
