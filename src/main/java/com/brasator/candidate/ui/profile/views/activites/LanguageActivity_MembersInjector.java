/*
 * Fills LanguageActivity's injected fields from four providers. injectMembers first sets the
 * navigator and shared-preference service through BaseActivity_MembersInjector, then sets the
 * presenter and validator directly. Each provider's get is called once for each injection.
 */
package com.brasator.candidate.ui.profile.views.activites;

import com.brasator.candidate.base.views.activities.BaseActivity_MembersInjector;
import com.brasator.candidate.base.views.helpers.Navigator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.profile.presenter.LanguagePresenter;
import com.mobsandgeeks.saripaar.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<LanguagePresenter> presenterProvider;

  private final Provider<Validator> validatorProvider;

  /**
   * Keeps the four providers for later injectMembers calls.
   */
  public LanguageActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<LanguagePresenter> presenterProvider,
      Provider<Validator> validatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
    this.validatorProvider = validatorProvider;
  }

  /**
   * A static factory that returns a new injector over the same four providers.
   */
  public static MembersInjector<LanguageActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<LanguagePresenter> presenterProvider,
      Provider<Validator> validatorProvider) {
    return new LanguageActivity_MembersInjector(
        navigatorProvider, sharedPrefServiceProvider, presenterProvider, validatorProvider);
  }

  @Override
  public void injectMembers(LanguageActivity instance) {
    // A null activity is refused with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled first, then the fields declared on LanguageActivity.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    BaseActivity_MembersInjector.injectSharedPrefService(instance, sharedPrefServiceProvider);
    instance.presenter = presenterProvider.get();
    instance.validator = validatorProvider.get();
  }

  /**
   * Sets just the presenter field, for callers that inject one field at a time.
   */
  public static void injectPresenter(
      LanguageActivity instance, Provider<LanguagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets just the validator field, in the same way.
   */
  public static void injectValidator(
      LanguageActivity instance, Provider<Validator> validatorProvider) {
    instance.validator = validatorProvider.get();
  }
}
