/*
 * Dagger MembersInjector that fills the fields of a ReferAJobActivity from four providers.
 * injectMembers first sets the navigator and shared-preference service through the base activity's
 * injector, then sets the presenter and the view manager. The static injectPresenter and
 * injectViewManager helpers each set one of those fields alone.
 */
package com.brasator.candidate.ui.referandearn.views.activities;

import com.brasator.candidate.base.views.ViewManager;
import com.brasator.candidate.base.views.activities.BaseActivity_MembersInjector;
import com.brasator.candidate.base.views.helpers.Navigator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.presenters.ReferredJobPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ReferAJobActivity_MembersInjector
    implements MembersInjector<ReferAJobActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<ReferredJobPresenter> presenterProvider;

  private final Provider<ViewManager<List<ReferAndEarnData>>> viewManagerProvider;

  /**
   * Only stores the providers; none is queried until injectMembers or a static helper runs.
   */
  public ReferAJobActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ReferredJobPresenter> presenterProvider,
      Provider<ViewManager<List<ReferAndEarnData>>> viewManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
    this.viewManagerProvider = viewManagerProvider;
  }

  /**
   * Static factory that builds the same injector as calling the constructor with these providers.
   */
  public static MembersInjector<ReferAJobActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ReferredJobPresenter> presenterProvider,
      Provider<ViewManager<List<ReferAndEarnData>>> viewManagerProvider) {
    return new ReferAJobActivity_MembersInjector(
        navigatorProvider, sharedPrefServiceProvider, presenterProvider, viewManagerProvider);
  }

  @Override
  public void injectMembers(ReferAJobActivity instance) {
    // A null target is rejected up front, so no provider is queried for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared in the base activity are set first, through that class's own injector, and
    // only then the two fields declared in ReferAJobActivity.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    BaseActivity_MembersInjector.injectSharedPrefService(
        instance, sharedPrefServiceProvider);
    // Each get() call happens once per injection, so whether the activity shares a presenter or
    // view manager with others depends on how the providers are scoped.
    instance.presenter = presenterProvider.get();
    instance.viewManager = viewManagerProvider.get();
  }

  /**
   * Sets only the presenter, leaving every other field as it was.
   */
  public static void injectPresenter(
      ReferAJobActivity instance, Provider<ReferredJobPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectViewManager(
      ReferAJobActivity instance,
      Provider<ViewManager<List<ReferAndEarnData>>> viewManagerProvider) {
    instance.viewManager = viewManagerProvider.get();
  }
}
