/*
 * Fills the fragment's injected fields from providers. injectMembers rejects a null fragment, then
 * sets sharedPrefService and presenter by calling each provider's get on every injection.
 * injectPresenter sets only presenter, from the provider it is given.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.profile.contract.EditEducationContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditEducationFragment_MembersInjector implements MembersInjector<EditEducationFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<EditEducationContract.UserActionListener> presenterProvider;

  public EditEducationFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<EditEducationContract.UserActionListener> presenterProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditEducationFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<EditEducationContract.UserActionListener> presenterProvider) {
    return new EditEducationFragment_MembersInjector(sharedPrefServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditEducationFragment instance) {
    if (instance == null) {
      // Thrown before any field is written, so a failed call leaves no partly injected fragment.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This call and the next run in this order on each injection, so they yield whatever each
    // provider returns at that moment.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      EditEducationFragment instance,
      Provider<EditEducationContract.UserActionListener> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
