/*
 * Gives an EditProfileFragment its SharedPrefService by pulling one from the provider held since
 * construction. The static create method just wraps the constructor. injectMembers is the only
 * entry point and rejects a null fragment.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector
    implements MembersInjector<EditProfileFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  public EditProfileFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    return new EditProfileFragment_MembersInjector(sharedPrefServiceProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether fragments share one SharedPrefService depends
    // on the provider's scope, not on this class.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
  }
}
