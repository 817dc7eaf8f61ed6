/*
 * Dagger MembersInjector that fills ChangeEmailActivity's @Inject fields from four providers.
 * injectMembers first sets BaseActivity's navigator and shared-preference fields through
 * BaseActivity_MembersInjector, then sets the activity's own presenter, sharedPrefService and
 * validator. Providers are stored at construction and read only when injection runs. The static
 * inject methods each set a single field from a given provider.
 */
package com.brasator.candidate.ui.settings.views.activities;

import com.brasator.candidate.base.views.activities.BaseActivity_MembersInjector;
import com.brasator.candidate.base.views.helpers.Navigator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.settings.presenters.ChangeEmailPresenter;
import com.mobsandgeeks.saripaar.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailActivity_MembersInjector
    implements MembersInjector<ChangeEmailActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<ChangeEmailPresenter> presenterProvider;

  private final Provider<Validator> validatorProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public ChangeEmailActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ChangeEmailPresenter> presenterProvider,
      Provider<Validator> validatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
    this.validatorProvider = validatorProvider;
  }

  /**
   * Static factory taking the same four providers as the constructor.
   */
  public static MembersInjector<ChangeEmailActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ChangeEmailPresenter> presenterProvider,
      Provider<Validator> validatorProvider) {
    return new ChangeEmailActivity_MembersInjector(
        navigatorProvider, sharedPrefServiceProvider, presenterProvider, validatorProvider);
  }

  /**
   * The same SharedPrefService provider feeds both the BaseActivity field and this activity's own
   * field, and get() is called once for each.
   */
  @Override
  public void injectMembers(ChangeEmailActivity instance) {
    // A null target fails fast with NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    BaseActivity_MembersInjector.injectSharedPrefService(instance, sharedPrefServiceProvider);
    instance.presenter = presenterProvider.get();
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.validator = validatorProvider.get();
  }

  public static void injectPresenter(
      ChangeEmailActivity instance, Provider<ChangeEmailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPrefService(
      ChangeEmailActivity instance, Provider<SharedPrefService> sharedPrefServiceProvider) {
    instance.sharedPrefService = sharedPrefServiceProvider.get();
  }

  public static void injectValidator(
      ChangeEmailActivity instance, Provider<Validator> validatorProvider) {
    instance.validator = validatorProvider.get();
  }
}
