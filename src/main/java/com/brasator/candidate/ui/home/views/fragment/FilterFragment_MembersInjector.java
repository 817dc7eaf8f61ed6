/*
 * Fills a FilterFragment's injected fields from two providers: injectMembers rejects a null
 * fragment, then asks each provider for one value and assigns sharedPrefService and presenter in
 * that order, while injectPresenter sets the presenter alone.
 */
package com.brasator.candidate.ui.home.views.fragment;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.home.presenters.FilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<FilterPresenter> presenterProvider;

  public FilterFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<FilterPresenter> presenterProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FilterFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<FilterPresenter> presenterProvider) {
    return new FilterFragment_MembersInjector(sharedPrefServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    // The null check runs before either provider is asked, so a null fragment fails without any
    // provider being touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * This sets only presenter and leaves sharedPrefService as it was; there is no null check here,
   * so a null instance fails on the assignment.
   */
  public static void injectPresenter(
      FilterFragment instance, Provider<FilterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
