/*
 * Fills the injected fields of a SelectionCriteriaActivity from Dagger providers. The navigator
 * and shared-preferences service go through BaseActivity's injector helpers, and the presenter is
 * set directly. create builds the same injector, and injectPresenter sets only the presenter.
 */
package com.brasator.candidate.ui.jobs.views.activities;

import com.brasator.candidate.base.views.activities.BaseActivity_MembersInjector;
import com.brasator.candidate.base.views.helpers.Navigator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.jobs.presenters.SelectionCriteriaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectionCriteriaActivity_MembersInjector
    implements MembersInjector<SelectionCriteriaActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<SelectionCriteriaPresenter> presenterProvider;

  public SelectionCriteriaActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<SelectionCriteriaPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectionCriteriaActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<SelectionCriteriaPresenter> presenterProvider) {
      return new SelectionCriteriaActivity_MembersInjector(navigatorProvider, sharedPrefServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectionCriteriaActivity instance) {
    // A null instance fails at once with a clear message, before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first and the activity's own field last.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    BaseActivity_MembersInjector.injectSharedPrefService(instance, sharedPrefServiceProvider);
    // Writes the package-private presenter field directly, which works because this class is in
    // the activity's package. get runs once per injection, and whether it returns a new instance
    // depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SelectionCriteriaActivity instance,
      Provider<SelectionCriteriaPresenter> presenterProvider) {
    // Unlike injectMembers, this has no null check, so a null instance fails with a plain
    // NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
