/*
 * Fills the injected fields of a LandingActivity from four providers: the navigator and
 * shared-preference service declared on BaseActivity, then auth and presenter declared on
 * LandingActivity. The activity reaches it through its component's inject call in onCreate.
 * create() and the constructor only store the providers, and no value is fetched until
 * injectMembers runs.
 */
package com.brasator.candidate.ui.authentication.views.activities;

import com.brasator.candidate.base.views.activities.BaseActivity_MembersInjector;
import com.brasator.candidate.base.views.helpers.Navigator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.ui.authentication.presenters.LandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<Auth> authProvider;

  private final Provider<LandingPresenter> presenterProvider;

  public LandingActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<Auth> authProvider,
      Provider<LandingPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.authProvider = authProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LandingActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<Auth> authProvider,
      Provider<LandingPresenter> presenterProvider) {
    return new LandingActivity_MembersInjector(
        navigatorProvider, sharedPrefServiceProvider, authProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    // A null activity fails fast with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first through the BaseActivity injector's static helpers, then
    // this class's two fields. Each get() asks its provider again, so whether the activity shares
    // an instance with others depends on that provider's scope.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    BaseActivity_MembersInjector.injectSharedPrefService(instance, sharedPrefServiceProvider);
    instance.auth = authProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Single-field helpers that set one dependency and leave the other fields untouched.
   */
  public static void injectAuth(LandingActivity instance, Provider<Auth> authProvider) {
    instance.auth = authProvider.get();
  }

  public static void injectPresenter(
      LandingActivity instance, Provider<LandingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
