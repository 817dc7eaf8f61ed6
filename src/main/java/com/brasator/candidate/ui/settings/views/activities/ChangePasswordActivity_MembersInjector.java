/*
 * Fills ChangePasswordActivity's injected fields from four providers. injectMembers rejects a null
 * activity, sets the navigator and shared-preference service through the base activity's injector
 * helpers, then assigns the presenter and validator directly from their providers. The static
 * inject methods each set a single field for callers that inject one member at a time.
 */
package com.brasator.candidate.ui.settings.views.activities;

import com.brasator.candidate.base.views.activities.BaseActivity_MembersInjector;
import com.brasator.candidate.base.views.helpers.Navigator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.settings.presenters.ChangePasswordPresenter;
import com.mobsandgeeks.saripaar.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<ChangePasswordPresenter> presenterProvider;

  private final Provider<Validator> validatorProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ChangePasswordPresenter> presenterProvider,
      Provider<Validator> validatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
    this.validatorProvider = validatorProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ChangePasswordPresenter> presenterProvider,
      Provider<Validator> validatorProvider) {
    return new ChangePasswordActivity_MembersInjector(navigatorProvider, sharedPrefServiceProvider, presenterProvider, validatorProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // A null target fails at once with a NullPointerException instead of silently injecting
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are set through the base activity's helpers, which receive the
    // providers rather than values.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    BaseActivity_MembersInjector.injectSharedPrefService(instance, sharedPrefServiceProvider);
    // Each field takes one get call, so whether the activity shares an instance with other users
    // depends on how the provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.validator = validatorProvider.get();
  }

  public static void injectPresenter(ChangePasswordActivity instance,
      Provider<ChangePasswordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectValidator(ChangePasswordActivity instance,
      Provider<Validator> validatorProvider) {
    instance.validator = validatorProvider.get();
  }
}
