/*
 * Fills the two injected fields of an EditPreferencesFragment from the providers passed in at
 * construction or through create. injectMembers sets both fields and takes one value from each
 * provider per call. injectPresenter sets only the presenter.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.profile.contract.EditPreferencesContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPreferencesFragment_MembersInjector
    implements MembersInjector<EditPreferencesFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;
  private final Provider<EditPreferencesContract.UserActionListener> presenterProvider;

  public EditPreferencesFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<EditPreferencesContract.UserActionListener> presenterProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditPreferencesFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<EditPreferencesContract.UserActionListener> presenterProvider) {
    return new EditPreferencesFragment_MembersInjector(
        sharedPrefServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditPreferencesFragment instance) {
    // A null fragment fails at once with a NullPointerException, before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that reads only the presenter provider and, unlike injectMembers, leaves
   * sharedPrefService as it was.
   */
  public static void injectPresenter(
      EditPreferencesFragment instance,
      Provider<EditPreferencesContract.UserActionListener> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
