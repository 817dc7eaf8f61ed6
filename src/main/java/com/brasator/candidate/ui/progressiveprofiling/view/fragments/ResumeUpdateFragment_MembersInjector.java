/*
 * Fills the four injectable fields of a ResumeUpdateFragment from Dagger providers. The providers
 * are stored when the injector is built and are not read until injection. injectMembers pulls one
 * value from each provider per call, in a fixed order. The static inject methods set a single
 * field without needing an injector instance.
 */
package com.brasator.candidate.ui.progressiveprofiling.view.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.progressiveprofiling.presenter.ProgressiveResumeUpdatePresenter;
import com.mobsandgeeks.saripaar.Validator;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeUpdateFragment_MembersInjector implements MembersInjector<ResumeUpdateFragment> {
  /**
   * Each provider is kept unread until injectMembers or a static inject method calls get().
   */
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<ProgressiveResumeUpdatePresenter> presenterProvider;

  public ResumeUpdateFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<Validator> validatorProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ProgressiveResumeUpdatePresenter> presenterProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.validatorProvider = validatorProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers can obtain the injector
   * through the MembersInjector interface.
   */
  public static MembersInjector<ResumeUpdateFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<Validator> validatorProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ProgressiveResumeUpdatePresenter> presenterProvider) {
    return new ResumeUpdateFragment_MembersInjector(
        sharedPrefServiceProvider, validatorProvider, rxPermissionsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ResumeUpdateFragment instance) {
    // Rejects a null fragment with an explicit message before any provider is touched, so no
    // provider's get() runs for a bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, one get() per provider per injection.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.validator = validatorProvider.get();
    instance.rxPermissions = rxPermissionsProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the validator field, calling get() once on the given provider. The next two methods
   * do the same for their own field.
   */
  public static void injectValidator(
      ResumeUpdateFragment instance, Provider<Validator> validatorProvider) {
    instance.validator = validatorProvider.get();
  }

  public static void injectRxPermissions(
      ResumeUpdateFragment instance, Provider<RxPermissions> rxPermissionsProvider) {
    instance.rxPermissions = rxPermissionsProvider.get();
  }

  public static void injectPresenter(
      ResumeUpdateFragment instance, Provider<ProgressiveResumeUpdatePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
