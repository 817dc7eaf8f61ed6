/*
 * Fills a LoginActivity's dependencies: the Navigator and SharedPrefService declared in
 * BaseActivity go through BaseActivity_MembersInjector's static helpers, then the page-container
 * list is set directly. Callers build it with create and call injectMembers after the activity
 * exists. injectContainers sets only the page list.
 */
package com.brasator.candidate.ui.authentication.views.activities;

import com.brasator.candidate.base.views.activities.BaseActivity_MembersInjector;
import com.brasator.candidate.base.views.helpers.Navigator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.authentication.views.PageContainer;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<List<PageContainer>> containersProvider;

  public LoginActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<List<PageContainer>> containersProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.containersProvider = containersProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<List<PageContainer>> containersProvider) {
    return new LoginActivity_MembersInjector(
        navigatorProvider, sharedPrefServiceProvider, containersProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    BaseActivity_MembersInjector.injectSharedPrefService(instance, sharedPrefServiceProvider);
    // One get() per injection; whether two activities share a list depends on the provider's
    // binding.
    instance.containers = containersProvider.get();
  }

  /**
   * Replaces only the page list, leaving the base-class fields untouched.
   */
  public static void injectContainers(
      LoginActivity instance, Provider<List<PageContainer>> containersProvider) {
    instance.containers = containersProvider.get();
  }
}
