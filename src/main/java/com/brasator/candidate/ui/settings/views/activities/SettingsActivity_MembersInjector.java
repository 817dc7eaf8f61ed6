/*
 * Fills the injectable fields of a SettingsActivity from three providers: the navigator and
 * shared-preference service declared in the base activity, and the SettingsPresenter declared in
 * the activity itself. The providers are stored once at construction, and get() is called again on
 * every injection, so any reuse of instances depends on the providers.
 */
package com.brasator.candidate.ui.settings.views.activities;

import com.brasator.candidate.base.views.activities.BaseActivity_MembersInjector;
import com.brasator.candidate.base.views.helpers.Navigator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.settings.presenters.SettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements
    MembersInjector<SettingsActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<SettingsPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Null is rejected before any field is touched, and then the base-class fields are set before
    // the presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    BaseActivity_MembersInjector.injectSharedPrefService(instance, sharedPrefServiceProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory that is equivalent to calling the constructor.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<SettingsPresenter> presenterProvider) {
    return new SettingsActivity_MembersInjector(
        navigatorProvider, sharedPrefServiceProvider, presenterProvider);
  }

  /**
   * Sets only the presenter and leaves the base-class fields untouched.
   */
  public static void injectPresenter(
      SettingsActivity instance, Provider<SettingsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
