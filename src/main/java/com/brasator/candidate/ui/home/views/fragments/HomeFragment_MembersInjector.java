/*
 * Fills a HomeFragment's three injected fields from their providers. injectMembers rejects a null
 * fragment, then asks each provider once and assigns shared prefs, presenter and view model in
 * that order. The two static helpers each set one field alone, from a provider passed in, without
 * a null check. HomeFragment calls presenter and viewModel methods only after injection has filled
 * these fields.
 */
package com.brasator.candidate.ui.home.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.home.presenters.HomePresenter;
import com.brasator.candidate.ui.home.views.viewmodels.HomeDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<HomePresenter> presenterProvider;

  private final Provider<HomeDataViewModel> viewModelProvider;

  public HomeFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<HomePresenter> presenterProvider,
      Provider<HomeDataViewModel> viewModelProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<HomePresenter> presenterProvider,
      Provider<HomeDataViewModel> viewModelProvider) {
    return new HomeFragment_MembersInjector(sharedPrefServiceProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The check comes before any provider is asked, so a null fragment fails without touching a
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.presenter = presenterProvider.get();
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * Sets only presenter; sharedPrefService and viewModel keep whatever values they had.
   */
  public static void injectPresenter(HomeFragment instance, Provider<HomePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only viewModel; the other two fields are left unchanged.
   */
  public static void injectViewModel(HomeFragment instance, Provider<HomeDataViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
