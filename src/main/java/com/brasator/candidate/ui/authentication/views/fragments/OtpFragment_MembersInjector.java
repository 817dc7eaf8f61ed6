/*
 * Writes an OtpFragment's injected fields from four providers. injectMembers takes one value from
 * each provider per call and assigns it straight onto the instance, while the static helpers set
 * one field each. Whether values are shared between fragments depends on how each provider is
 * scoped, because get() is called at every injection.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.authentication.presenters.OtpPresenter;
import com.mobsandgeeks.saripaar.Validator;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpFragment_MembersInjector implements MembersInjector<OtpFragment> {
  /**
   * One provider per injected field, held for the injector's lifetime.
   */
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<OtpPresenter> presenterProvider;

  private final Provider<RxPermissions> permissionsProvider;

  private final Provider<Validator> validatorProvider;

  public OtpFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<OtpPresenter> presenterProvider,
      Provider<RxPermissions> permissionsProvider,
      Provider<Validator> validatorProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
    this.permissionsProvider = permissionsProvider;
    this.validatorProvider = validatorProvider;
  }

  /**
   * Same result as calling the constructor.
   */
  public static MembersInjector<OtpFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<OtpPresenter> presenterProvider,
      Provider<RxPermissions> permissionsProvider,
      Provider<Validator> validatorProvider) {
    return new OtpFragment_MembersInjector(
        sharedPrefServiceProvider, presenterProvider, permissionsProvider, validatorProvider);
  }

  /**
   * Rejects null with an explicit message before any provider runs. Fields are set in a fixed
   * order, so if a provider throws, the earlier fields stay assigned.
   */
  @Override
  public void injectMembers(OtpFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.presenter = presenterProvider.get();
    instance.permissions = permissionsProvider.get();
    instance.validator = validatorProvider.get();
  }

  /**
   * Each static helper sets only its own field from a fresh get(), leaving the others untouched.
   */
  public static void injectPresenter(
      OtpFragment instance, Provider<OtpPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectPermissions(
      OtpFragment instance, Provider<RxPermissions> permissionsProvider) {
    instance.permissions = permissionsProvider.get();
  }

  public static void injectValidator(OtpFragment instance, Provider<Validator> validatorProvider) {
    instance.validator = validatorProvider.get();
  }
}
