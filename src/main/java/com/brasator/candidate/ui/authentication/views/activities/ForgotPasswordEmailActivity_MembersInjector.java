/*
 * Dagger members injector for ForgotPasswordEmailActivity. It fills the navigator and
 * shared-preference service through the base activity's static injectors, then the validator, then
 * the presenter. Each value comes from calling get() on its provider at injection time. The static
 * inject methods set a single field each, for callers that need only that one.
 */
package com.brasator.candidate.ui.authentication.views.activities;

import com.brasator.candidate.base.views.activities.BaseActivity_MembersInjector;
import com.brasator.candidate.base.views.helpers.Navigator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.authentication.presenters.ForgotPasswordEmailPresenter;
import com.mobsandgeeks.saripaar.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordEmailActivity_MembersInjector implements MembersInjector<ForgotPasswordEmailActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<ForgotPasswordEmailPresenter> presenterProvider;

  /**
   * Keeps the four providers without calling them, so nothing is created until injectMembers runs.
   */
  public ForgotPasswordEmailActivity_MembersInjector(
      Provider<Navigator> navigatorProvider, 
      Provider<SharedPrefService> sharedPrefServiceProvider, 
      Provider<Validator> validatorProvider, 
      Provider<ForgotPasswordEmailPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.validatorProvider = validatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotPasswordEmailActivity> create(
      Provider<Navigator> navigatorProvider, 
      Provider<SharedPrefService> sharedPrefServiceProvider, 
      Provider<Validator> validatorProvider, 
      Provider<ForgotPasswordEmailPresenter> presenterProvider) {
    return new ForgotPasswordEmailActivity_MembersInjector(
        navigatorProvider, sharedPrefServiceProvider, validatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordEmailActivity instance) {
    // A null target throws before any provider is asked for a value, so no object is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first so the subclass assignments below run on an instance whose
    // inherited dependencies are already set.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    BaseActivity_MembersInjector.injectSharedPrefService(instance, sharedPrefServiceProvider);
    // Both fields are package-private, which allows direct assignment from this same-package
    // class.
    instance.validator = validatorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Replaces only the validator and leaves every other field unchanged.
   */
  public static void injectValidator(ForgotPasswordEmailActivity instance, Provider<Validator> validatorProvider) {
    instance.validator = validatorProvider.get();
  }

  /**
   * Replaces only the presenter and leaves every other field unchanged.
   */
  public static void injectPresenter(ForgotPasswordEmailActivity instance, Provider<ForgotPasswordEmailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
