/*
 * Fills PersonalInfoFragment's injected fields from four Dagger Providers: shared preferences, a
 * Saripaar Validator, the presenter and an RxPermissions instance. The constructor or create
 * stores the providers once. injectMembers then rejects a null fragment and assigns all four
 * fields in the order the providers are declared. The static helpers each reassign a single field
 * from a given provider, and none of them covers sharedPrefService.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.authentication.presenters.PersonalInfoPresenter;
import com.mobsandgeeks.saripaar.Validator;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoFragment_MembersInjector implements MembersInjector<PersonalInfoFragment> {
  /**
   * The fields are final and set only in the constructor; each provider is asked for a value again
   * on every injection.
   */
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<PersonalInfoPresenter> presenterProvider;

  private final Provider<RxPermissions> permissionsProvider;

  public PersonalInfoFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<Validator> validatorProvider,
      Provider<PersonalInfoPresenter> presenterProvider,
      Provider<RxPermissions> permissionsProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.validatorProvider = validatorProvider;
    this.presenterProvider = presenterProvider;
    this.permissionsProvider = permissionsProvider;
  }

  public static MembersInjector<PersonalInfoFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<Validator> validatorProvider,
      Provider<PersonalInfoPresenter> presenterProvider,
      Provider<RxPermissions> permissionsProvider) {
    return new PersonalInfoFragment_MembersInjector(sharedPrefServiceProvider, validatorProvider, presenterProvider, permissionsProvider);
  }

  @Override
  public void injectMembers(PersonalInfoFragment instance) {
    // Guards against a null fragment before any field is touched, so a failed call leaves nothing
    // half assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() call happens per injection, so an unscoped provider gives the fragment a fresh
    // object every time it is injected.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.validator = validatorProvider.get();
    instance.presenter = presenterProvider.get();
    instance.permissions = permissionsProvider.get();
  }

  /**
   * Replaces only the validator and leaves the other injected fields as they are.
   */
  public static void injectValidator(
      PersonalInfoFragment instance, Provider<Validator> validatorProvider) {
    instance.validator = validatorProvider.get();
  }

  public static void injectPresenter(
      PersonalInfoFragment instance, Provider<PersonalInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Supplies the RxPermissions instance the fragment uses, without touching the presenter or
   * validator.
   */
  public static void injectPermissions(
      PersonalInfoFragment instance, Provider<RxPermissions> permissionsProvider) {
    instance.permissions = permissionsProvider.get();
  }
}
