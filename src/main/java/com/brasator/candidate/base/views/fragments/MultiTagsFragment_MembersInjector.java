/*
 * Fills MultiTagsFragment's sharedPrefService and interactor from two Providers held since
 * construction or create. injectMembers throws a NullPointerException for a null target and
 * otherwise assigns both fields from the providers' current values.
 */
package com.brasator.candidate.base.views.fragments;

import com.brasator.candidate.base.views.activities.KeywordFragmentInteractor;
import com.brasator.candidate.data.disc.SharedPrefService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiTagsFragment_MembersInjector implements MembersInjector<MultiTagsFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<KeywordFragmentInteractor> interactorProvider;

  public MultiTagsFragment_MembersInjector(Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<KeywordFragmentInteractor> interactorProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MultiTagsFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<KeywordFragmentInteractor> interactorProvider) {
    return new MultiTagsFragment_MembersInjector(sharedPrefServiceProvider, interactorProvider);
  }

  @Override
  public void injectMembers(MultiTagsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are filled in the same pass; each get call may return a new or a shared object,
    // depending on the provider.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Sets only interactor from its provider, with no null check on the instance, and leaves
   * sharedPrefService as it is.
   */
  public static void injectInteractor(MultiTagsFragment instance,
      Provider<KeywordFragmentInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
