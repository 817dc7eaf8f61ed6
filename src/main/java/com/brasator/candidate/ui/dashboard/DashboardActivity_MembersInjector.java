/*
 * Injects a DashboardActivity's fields from providers: first the base activity's navigator and
 * shared-preferences service, then the activity's own sharedPrefService field and its list of
 * pages. Every injection asks each provider again. A null activity is rejected with
 * NullPointerException before any field is touched.
 */
package com.brasator.candidate.ui.dashboard;

import com.brasator.candidate.base.views.activities.BaseActivity_MembersInjector;
import com.brasator.candidate.base.views.helpers.Navigator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.authentication.views.PageContainer;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<List<PageContainer>> pagesProvider;

  public DashboardActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<List<PageContainer>> pagesProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.pagesProvider = pagesProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<List<PageContainer>> pagesProvider) {
    return new DashboardActivity_MembersInjector(
        navigatorProvider, sharedPrefServiceProvider, pagesProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    BaseActivity_MembersInjector.injectSharedPrefService(instance, sharedPrefServiceProvider);
    // DashboardActivity declares its own sharedPrefService field, which is set here apart from the
    // base-class injection; the provider is called a second time for it.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.pages = pagesProvider.get();
  }

  /**
   * Sets only the pages field, for callers that inject that field on its own.
   */
  public static void injectPages(
      DashboardActivity instance, Provider<List<PageContainer>> pagesProvider) {
    instance.pages = pagesProvider.get();
  }
}
