/*
 * Fills the injectable fields of ProgressiveProfileActivity. The navigator and shared preference
 * service belong to the base activity and are set through BaseActivity_MembersInjector's static
 * helpers. The presenter field is set directly. injectMembers sets the base activity fields first
 * and the presenter last, reading each provider once per call. injectPresenter sets only the
 * presenter. create gives the same result as the public constructor.
 */
package com.brasator.candidate.ui.progressiveprofiling.view.activities;

import com.brasator.candidate.base.views.activities.BaseActivity_MembersInjector;
import com.brasator.candidate.base.views.helpers.Navigator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.progressiveprofiling.presenter.ProgressiveGenericPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressiveProfileActivity_MembersInjector implements MembersInjector<ProgressiveProfileActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<ProgressiveGenericPresenter> presenterProvider;

  public ProgressiveProfileActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ProgressiveGenericPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProgressiveProfileActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ProgressiveGenericPresenter> presenterProvider) {
    return new ProgressiveProfileActivity_MembersInjector(
        navigatorProvider, sharedPrefServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProgressiveProfileActivity instance) {
    // Fails right away on a null target, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base activity fields are set before the presenter, so they are ready if creating the
    // presenter depends on them.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    BaseActivity_MembersInjector.injectSharedPrefService(instance, sharedPrefServiceProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Reads a new value from the provider and assigns it without a null check on the instance.
   */
  public static void injectPresenter(
      ProgressiveProfileActivity instance,
      Provider<ProgressiveGenericPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
