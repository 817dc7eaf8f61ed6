/*
 * Dagger MembersInjector for ChangeMobileActivity: injectMembers sets BaseActivity's navigator and
 * SharedPrefService through BaseActivity_MembersInjector, then sets the activity's pages list from
 * its provider. Providers are kept from construction and read only when injection runs, and
 * injectPages sets the list on its own.
 */
package com.brasator.candidate.ui.settings.views.activities;

import com.brasator.candidate.base.views.activities.BaseActivity_MembersInjector;
import com.brasator.candidate.base.views.helpers.Navigator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.authentication.views.PageContainer;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ChangeMobileActivity_MembersInjector
    implements MembersInjector<ChangeMobileActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<List<PageContainer>> pagesProvider;

  /**
   * Holds the providers; create is a static factory with the same arguments.
   */
  public ChangeMobileActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<List<PageContainer>> pagesProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.pagesProvider = pagesProvider;
  }

  public static MembersInjector<ChangeMobileActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<List<PageContainer>> pagesProvider) {
    return new ChangeMobileActivity_MembersInjector(
        navigatorProvider, sharedPrefServiceProvider, pagesProvider);
  }

  /**
   * Runs from onCreate before pages is used; a null instance throws NullPointerException before
   * any provider is read.
   */
  @Override
  public void injectMembers(ChangeMobileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    BaseActivity_MembersInjector.injectSharedPrefService(instance, sharedPrefServiceProvider);
    instance.pages = pagesProvider.get();
  }

  public static void injectPages(
      ChangeMobileActivity instance, Provider<List<PageContainer>> pagesProvider) {
    instance.pages = pagesProvider.get();
  }
}
