/*
 * Fills a ToolbarActivity's navigator and sharedPrefService fields from two providers. The
 * constructor or create stores the providers once, and each injectMembers call asks each provider
 * for a value.
 */
package com.brasator.candidate.base.views.activities;

import com.brasator.candidate.base.views.helpers.Navigator;
import com.brasator.candidate.data.disc.SharedPrefService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolbarActivity_MembersInjector implements MembersInjector<ToolbarActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  public ToolbarActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
  }

  public static MembersInjector<ToolbarActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    return new ToolbarActivity_MembersInjector(navigatorProvider, sharedPrefServiceProvider);
  }

  @Override
  public void injectMembers(ToolbarActivity instance) {
    // A null activity fails with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Navigator is assigned before sharedPrefService. Whether get returns a shared or a fresh
    // instance depends on how each provider is bound.
    instance.navigator = navigatorProvider.get();
    instance.sharedPrefService = sharedPrefServiceProvider.get();
  }
}
