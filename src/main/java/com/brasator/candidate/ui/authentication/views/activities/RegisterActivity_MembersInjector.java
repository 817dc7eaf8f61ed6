/*
 * Fills a RegisterActivity's dependencies: the Navigator and SharedPrefService fields declared in
 * BaseActivity are set through BaseActivity_MembersInjector, then the registration page list is
 * assigned. RegisterActivity's back handling reads that SharedPrefService field. create builds an
 * injector from three providers, and injectPages sets only the page list.
 */
package com.brasator.candidate.ui.authentication.views.activities;

import com.brasator.candidate.base.views.activities.BaseActivity_MembersInjector;
import com.brasator.candidate.base.views.helpers.Navigator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.authentication.views.PageContainer;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<List<PageContainer>> pagesProvider;

  public RegisterActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<List<PageContainer>> pagesProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.pagesProvider = pagesProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<List<PageContainer>> pagesProvider) {
    return new RegisterActivity_MembersInjector(
        navigatorProvider, sharedPrefServiceProvider, pagesProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    BaseActivity_MembersInjector.injectSharedPrefService(instance, sharedPrefServiceProvider);
    instance.pages = pagesProvider.get();
  }

  /**
   * Assigns only the page list from the given provider; the base-class fields are left as they
   * are.
   */
  public static void injectPages(
      RegisterActivity instance, Provider<List<PageContainer>> pagesProvider) {
    instance.pages = pagesProvider.get();
  }
}
