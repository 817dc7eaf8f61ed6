/*
 * Fills the fragment's injected fields from Dagger providers. injectMembers queries each of the
 * three providers and assigns the results, while the static helpers set one field at a time.
 */
package com.brasator.candidate.ui.settings.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.settings.presenters.EditMobilePresenter;
import com.mobsandgeeks.saripaar.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserMobileFragment_MembersInjector implements MembersInjector<EditUserMobileFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<EditMobilePresenter> presenterProvider;

  public EditUserMobileFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<Validator> validatorProvider,
      Provider<EditMobilePresenter> presenterProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.validatorProvider = validatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditUserMobileFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<Validator> validatorProvider,
      Provider<EditMobilePresenter> presenterProvider) {
    return new EditUserMobileFragment_MembersInjector(
        sharedPrefServiceProvider, validatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditUserMobileFragment instance) {
    // Rejects a null target before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() goes to its provider, so whether a new or shared instance arrives depends on that
    // binding's scope.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.validator = validatorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the validator and leaves the other fields untouched; the provider is queried on
   * every call.
   */
  public static void injectValidator(
      EditUserMobileFragment instance, Provider<Validator> validatorProvider) {
    instance.validator = validatorProvider.get();
  }

  public static void injectPresenter(
      EditUserMobileFragment instance, Provider<EditMobilePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
