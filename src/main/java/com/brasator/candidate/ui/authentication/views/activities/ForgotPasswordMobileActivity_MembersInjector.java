/*
 * Fills the activity's injected fields from Dagger providers. The navigator and shared-preferences
 * service are set through the base-activity injector first, then permissions, validator and
 * presenter are set directly. Each field is resolved with one get() call per injectMembers, so
 * whether instances are shared depends on each provider's scope. The static inject methods each
 * set one field from its provider.
 */
package com.brasator.candidate.ui.authentication.views.activities;

import com.brasator.candidate.base.views.activities.BaseActivity_MembersInjector;
import com.brasator.candidate.base.views.helpers.Navigator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.authentication.presenters.ForgotPasswordMobilePresenter;
import com.mobsandgeeks.saripaar.Validator;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordMobileActivity_MembersInjector implements MembersInjector<ForgotPasswordMobileActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<RxPermissions> permissionsProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<ForgotPasswordMobilePresenter> presenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public ForgotPasswordMobileActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<RxPermissions> permissionsProvider,
      Provider<Validator> validatorProvider,
      Provider<ForgotPasswordMobilePresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.permissionsProvider = permissionsProvider;
    this.validatorProvider = validatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotPasswordMobileActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<RxPermissions> permissionsProvider,
      Provider<Validator> validatorProvider,
      Provider<ForgotPasswordMobilePresenter> presenterProvider) {
    return new ForgotPasswordMobileActivity_MembersInjector(
        navigatorProvider,
        sharedPrefServiceProvider,
        permissionsProvider,
        validatorProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordMobileActivity instance) {
    // A null target is rejected before any field or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before this class's own fields.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    BaseActivity_MembersInjector.injectSharedPrefService(instance, sharedPrefServiceProvider);
    instance.permissions = permissionsProvider.get();
    instance.validator = validatorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Each static method resolves its provider once and assigns one field, for callers that inject
   * fields individually.
   */
  public static void injectPermissions(
      ForgotPasswordMobileActivity instance, Provider<RxPermissions> permissionsProvider) {
    instance.permissions = permissionsProvider.get();
  }

  public static void injectValidator(
      ForgotPasswordMobileActivity instance, Provider<Validator> validatorProvider) {
    instance.validator = validatorProvider.get();
  }

  public static void injectPresenter(
      ForgotPasswordMobileActivity instance,
      Provider<ForgotPasswordMobilePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
