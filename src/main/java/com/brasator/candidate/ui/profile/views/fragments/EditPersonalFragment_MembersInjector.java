/*
 * Dagger MembersInjector for EditPersonalFragment: it holds one Provider per injected field, and
 * injectMembers takes a value from each and assigns it to the fragment, including
 * sharedPrefService, which the fragment itself does not declare. The three static helpers each set
 * a single field from a given provider.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import com.brasator.candidate.base.views.RxValidator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.profile.contract.EditPersonalContract;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPersonalFragment_MembersInjector
    implements MembersInjector<EditPersonalFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<EditPersonalContract.UserActionListener> presenterProvider;

  private final Provider<RxValidator> rxValidatorProvider;

  private final Provider<RxPermissions> permissionsProvider;

  public EditPersonalFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<EditPersonalContract.UserActionListener> presenterProvider,
      Provider<RxValidator> rxValidatorProvider,
      Provider<RxPermissions> permissionsProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
    this.rxValidatorProvider = rxValidatorProvider;
    this.permissionsProvider = permissionsProvider;
  }

  /**
   * Factory with the same argument order as the constructor: shared prefs, presenter, validator,
   * permissions.
   */
  public static MembersInjector<EditPersonalFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<EditPersonalContract.UserActionListener> presenterProvider,
      Provider<RxValidator> rxValidatorProvider,
      Provider<RxPermissions> permissionsProvider) {
    return new EditPersonalFragment_MembersInjector(
        sharedPrefServiceProvider, presenterProvider, rxValidatorProvider, permissionsProvider);
  }

  @Override
  public void injectMembers(EditPersonalFragment instance) {
    // A null fragment is rejected with an explicit NullPointerException before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new value from every provider, so whether instances are shared depends on
    // how those providers are scoped.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.presenter = presenterProvider.get();
    instance.rxValidator = rxValidatorProvider.get();
    instance.permissions = permissionsProvider.get();
  }

  /**
   * Sets just the presenter, taking one value from the given provider; the two helpers below do
   * the same for the validator and permissions.
   */
  public static void injectPresenter(
      EditPersonalFragment instance,
      Provider<EditPersonalContract.UserActionListener> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectRxValidator(
      EditPersonalFragment instance, Provider<RxValidator> rxValidatorProvider) {
    instance.rxValidator = rxValidatorProvider.get();
  }

  public static void injectPermissions(
      EditPersonalFragment instance, Provider<RxPermissions> permissionsProvider) {
    instance.permissions = permissionsProvider.get();
  }
}
