/*
 * Copies four dependencies into a PersonalDetailsFragment's package-visible fields from Dagger
 * providers held since construction. Build one through the constructor or create, then call
 * injectMembers once per fragment instance before the fragment reads those fields. injectMembers
 * calls get() on each provider in a fixed order and assigns the result. The static inject helpers
 * do the same for one field at a time.
 */
package com.brasator.candidate.ui.progressiveprofiling.view.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.progressiveprofiling.presenter.ProgressivePersonalDetailsPresenter;
import com.mobsandgeeks.saripaar.Validator;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDetailsFragment_MembersInjector implements MembersInjector<PersonalDetailsFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<RxPermissions> permissionsProvider;

  private final Provider<ProgressivePersonalDetailsPresenter> presenterProvider;

  public PersonalDetailsFragment_MembersInjector(Provider<SharedPrefService> sharedPrefServiceProvider, Provider<Validator> validatorProvider, Provider<RxPermissions> permissionsProvider, Provider<ProgressivePersonalDetailsPresenter> presenterProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.validatorProvider = validatorProvider;
    this.permissionsProvider = permissionsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalDetailsFragment> create(Provider<SharedPrefService> sharedPrefServiceProvider, Provider<Validator> validatorProvider, Provider<RxPermissions> permissionsProvider, Provider<ProgressivePersonalDetailsPresenter> presenterProvider) {
    return new PersonalDetailsFragment_MembersInjector(sharedPrefServiceProvider, validatorProvider, permissionsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PersonalDetailsFragment instance) {
    // The null check comes before any provider is asked, so a null fragment fails with no provider
    // called and no field half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.validator = validatorProvider.get();
    instance.permissions = permissionsProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * These helpers set one field without building an injector; only injectMembers sets
   * sharedPrefService.
   */
  public static void injectValidator(PersonalDetailsFragment instance, Provider<Validator> validatorProvider) {
    instance.validator = validatorProvider.get();
  }

  public static void injectPermissions(PersonalDetailsFragment instance, Provider<RxPermissions> permissionsProvider) {
    instance.permissions = permissionsProvider.get();
  }

  public static void injectPresenter(PersonalDetailsFragment instance, Provider<ProgressivePersonalDetailsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
