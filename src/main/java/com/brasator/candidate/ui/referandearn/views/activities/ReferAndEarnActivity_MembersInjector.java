/*
 * Dagger MembersInjector that fills a ReferAndEarnActivity from four providers. It sets the
 * navigator and shared-preference service declared in the base activity, then the view manager and
 * presenter declared in the activity itself. The static injectViewManager and injectPresenter
 * helpers set one field each from a provider.
 */
package com.brasator.candidate.ui.referandearn.views.activities;

import com.brasator.candidate.base.views.ViewManager;
import com.brasator.candidate.base.views.activities.BaseActivity_MembersInjector;
import com.brasator.candidate.base.views.helpers.Navigator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.presenters.ReferAndEarnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferAndEarnActivity_MembersInjector
    implements MembersInjector<ReferAndEarnActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<ViewManager<ReferAndEarnData>> viewManagerProvider;

  private final Provider<ReferAndEarnPresenter> presenterProvider;

  /**
   * Only stores the providers; none is queried until injection.
   */
  public ReferAndEarnActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ViewManager<ReferAndEarnData>> viewManagerProvider,
      Provider<ReferAndEarnPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.viewManagerProvider = viewManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same providers.
   */
  public static MembersInjector<ReferAndEarnActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ViewManager<ReferAndEarnData>> viewManagerProvider,
      Provider<ReferAndEarnPresenter> presenterProvider) {
    return new ReferAndEarnActivity_MembersInjector(
        navigatorProvider, sharedPrefServiceProvider, viewManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReferAndEarnActivity instance) {
    // Rejecting a null target here keeps any provider from being queried for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-activity fields go through that class's own injector before the activity's own fields
    // are set.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    BaseActivity_MembersInjector.injectSharedPrefService(
        instance, sharedPrefServiceProvider);
    // Each get() runs once per injection, so whether the instance is shared depends on the
    // provider's scoping.
    instance.viewManager = viewManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectViewManager(
      ReferAndEarnActivity instance,
      Provider<ViewManager<ReferAndEarnData>> viewManagerProvider) {
    instance.viewManager = viewManagerProvider.get();
  }

  /**
   * Sets only the presenter; the other fields keep their values.
   */
  public static void injectPresenter(
      ReferAndEarnActivity instance,
      Provider<ReferAndEarnPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
