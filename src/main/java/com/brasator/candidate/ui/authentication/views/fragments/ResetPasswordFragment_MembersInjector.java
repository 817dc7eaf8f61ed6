/*
 * Fills a ResetPasswordFragment's injected fields from three providers. injectMembers sets
 * sharedPrefService, presenter and validator in that order, calling get on each provider on every
 * injection. The static helpers set a single field each, on an instance the caller supplies.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.authentication.presenters.ResetPasswordPresenter;
import com.mobsandgeeks.saripaar.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector
    implements MembersInjector<ResetPasswordFragment> {
  /**
   * Supplies the sharedPrefService field, which injectMembers sets in addition to the two fields
   * the fragment declares.
   */
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<ResetPasswordPresenter> presenterProvider;

  private final Provider<Validator> validatorProvider;

  public ResetPasswordFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ResetPasswordPresenter> presenterProvider,
      Provider<Validator> validatorProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
    this.validatorProvider = validatorProvider;
  }

  /**
   * Static factory that holds the same three providers the constructor takes.
   */
  public static MembersInjector<ResetPasswordFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ResetPasswordPresenter> presenterProvider,
      Provider<Validator> validatorProvider) {
    return new ResetPasswordFragment_MembersInjector(
        sharedPrefServiceProvider, presenterProvider, validatorProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // A null instance fails at once with a message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.presenter = presenterProvider.get();
    instance.validator = validatorProvider.get();
  }

  /**
   * Sets only presenter and leaves the other fields unchanged; injectValidator does the same for
   * validator.
   */
  public static void injectPresenter(
      ResetPasswordFragment instance, Provider<ResetPasswordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectValidator(
      ResetPasswordFragment instance, Provider<Validator> validatorProvider) {
    instance.validator = validatorProvider.get();
  }
}
