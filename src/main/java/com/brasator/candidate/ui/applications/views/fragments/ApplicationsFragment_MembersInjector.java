/*
 * Fills the applications fragment's injected fields from Dagger providers: injectMembers sets all
 * three fields on a non-null instance, while the static helpers set just the presenter or just the
 * view manager. Each get() call returns whatever its provider supplies, a new or a shared object
 * depending on how that provider is scoped.
 */
package com.brasator.candidate.ui.applications.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.applications.presenters.ApplicationsPresenter;
import com.brasator.candidate.ui.applications.views.viewmodels.ApplicationViewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationsFragment_MembersInjector implements MembersInjector<ApplicationsFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<ApplicationsPresenter> presenterProvider;

  private final Provider<ApplicationViewManager> viewManagerProvider;

  public ApplicationsFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ApplicationsPresenter> presenterProvider,
      Provider<ApplicationViewManager> viewManagerProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
    this.viewManagerProvider = viewManagerProvider;
  }

  public static MembersInjector<ApplicationsFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ApplicationsPresenter> presenterProvider,
      Provider<ApplicationViewManager> viewManagerProvider) {
    return new ApplicationsFragment_MembersInjector(sharedPrefServiceProvider, presenterProvider, viewManagerProvider);
  }

  @Override
  public void injectMembers(ApplicationsFragment instance) {
    // A null instance is rejected before any provider is called, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // sharedPrefService is not declared in ApplicationsFragment itself, so it is a field the
    // fragment inherits from a superclass.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.presenter = presenterProvider.get();
    instance.viewManager = viewManagerProvider.get();
  }

  /**
   * Sets only the presenter, leaving the other injected fields untouched; injectViewManager below
   * does the same for the view manager.
   */
  public static void injectPresenter(ApplicationsFragment instance,
      Provider<ApplicationsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectViewManager(ApplicationsFragment instance,
      Provider<ApplicationViewManager> viewManagerProvider) {
    instance.viewManager = viewManagerProvider.get();
  }
}
