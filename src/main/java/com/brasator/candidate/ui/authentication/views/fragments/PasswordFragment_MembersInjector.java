/*
 * Fills PasswordFragment's injected fields from one Dagger Provider per field. injectMembers
 * rejects a null fragment, then pulls a value from each provider and assigns sharedPrefService,
 * presenter and validator in that order. The static helpers each set one field from a given
 * provider.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.authentication.presenters.PasswordPresenter;
import com.mobsandgeeks.saripaar.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordFragment_MembersInjector implements MembersInjector<PasswordFragment> {
  /**
   * Each provider is queried on every injectMembers call, so scoping decides whether the fragment
   * gets a shared instance or a new one.
   */
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<PasswordPresenter> presenterProvider;

  private final Provider<Validator> validatorProvider;

  public PasswordFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<PasswordPresenter> presenterProvider,
      Provider<Validator> validatorProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
    this.validatorProvider = validatorProvider;
  }

  public static MembersInjector<PasswordFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<PasswordPresenter> presenterProvider,
      Provider<Validator> validatorProvider) {
    return new PasswordFragment_MembersInjector(
        sharedPrefServiceProvider, presenterProvider, validatorProvider);
  }

  @Override
  public void injectMembers(PasswordFragment instance) {
    // Fails fast with a clear message instead of throwing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.presenter = presenterProvider.get();
    instance.validator = validatorProvider.get();
  }

  /**
   * Sets only the presenter; sharedPrefService has no single-field helper here.
   */
  public static void injectPresenter(
      PasswordFragment instance, Provider<PasswordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectValidator(PasswordFragment instance, Provider<Validator> validatorProvider) {
    instance.validator = validatorProvider.get();
  }
}
