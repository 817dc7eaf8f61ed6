/*
 * Fills the injected fields of a ReferredCandidateActivity from four providers. injectMembers
 * hands the navigator and shared-preference providers to BaseActivity_MembersInjector for the
 * fields the base activity declares, then sets presenter and viewManager directly from their
 * providers. Each call asks every provider for a value again, so whether an activity gets a shared
 * or a fresh object depends on how those providers are scoped. The static inject methods let other
 * injectors set one field at a time.
 */
package com.brasator.candidate.ui.referandearn.views.activities;

import com.brasator.candidate.base.views.ViewManager;
import com.brasator.candidate.base.views.activities.BaseActivity_MembersInjector;
import com.brasator.candidate.base.views.helpers.Navigator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.presenters.ReferredCandidatePresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ReferredCandidateActivity_MembersInjector
    implements MembersInjector<ReferredCandidateActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<ReferredCandidatePresenter> presenterProvider;

  private final Provider<ViewManager<List<ReferAndEarnData>>> viewManagerProvider;

  public ReferredCandidateActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ReferredCandidatePresenter> presenterProvider,
      Provider<ViewManager<List<ReferAndEarnData>>> viewManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
    this.viewManagerProvider = viewManagerProvider;
  }

  /**
   * Factory taking the same four providers as the constructor and returning the injector through
   * the MembersInjector interface.
   */
  public static MembersInjector<ReferredCandidateActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ReferredCandidatePresenter> presenterProvider,
      Provider<ViewManager<List<ReferAndEarnData>>> viewManagerProvider) {
    return new ReferredCandidateActivity_MembersInjector(
        navigatorProvider, sharedPrefServiceProvider, presenterProvider, viewManagerProvider);
  }

  @Override
  public void injectMembers(ReferredCandidateActivity instance) {
    // A null activity fails at once with a NullPointerException, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    BaseActivity_MembersInjector.injectSharedPrefService(instance, sharedPrefServiceProvider);
    instance.presenter = presenterProvider.get();
    instance.viewManager = viewManagerProvider.get();
  }

  /**
   * Sets only the presenter field from one get() on the provider; there is no null check here, so
   * a null activity throws when the field is written.
   */
  public static void injectPresenter(
      ReferredCandidateActivity instance,
      Provider<ReferredCandidatePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectViewManager(
      ReferredCandidateActivity instance,
      Provider<ViewManager<List<ReferAndEarnData>>> viewManagerProvider) {
    instance.viewManager = viewManagerProvider.get();
  }
}
