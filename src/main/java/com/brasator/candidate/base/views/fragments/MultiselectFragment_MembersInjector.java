/*
 * Fills MultiselectFragment's injected fields, sharedPrefService and interactor, from the two
 * providers it was built with. injectMembers sets both fields, and injectInteractor sets only
 * interactor. Every call takes a new value from the provider rather than caching one.
 */
package com.brasator.candidate.base.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.profile.views.activites.MultiSelectInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiselectFragment_MembersInjector implements MembersInjector<MultiselectFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<MultiSelectInteractor> interactorProvider;

  public MultiselectFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<MultiSelectInteractor> interactorProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MultiselectFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<MultiSelectInteractor> interactorProvider) {
    return new MultiselectFragment_MembersInjector(sharedPrefServiceProvider, interactorProvider);
  }

  @Override
  public void injectMembers(MultiselectFragment instance) {
    // A null target is refused up front instead of failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.interactor = interactorProvider.get();
  }

  public static void injectInteractor(
      MultiselectFragment instance, Provider<MultiSelectInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
