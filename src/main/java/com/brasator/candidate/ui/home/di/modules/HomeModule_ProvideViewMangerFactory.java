/*
 * Produces a HomeDataViewModel by fetching a SharedPrefService from its provider and passing it to
 * HomeModule.provideViewManger, which also looks up the fragment's v_data view.
 */
package com.brasator.candidate.ui.home.di.modules;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.home.views.viewmodels.HomeDataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideViewMangerFactory
    implements Factory<HomeDataViewModel> {
  private final HomeModule module;
  private final Provider<SharedPrefService> prefServiceProvider;

  public HomeModule_ProvideViewMangerFactory(
      HomeModule module, Provider<SharedPrefService> prefServiceProvider) {
    this.module = module;
    this.prefServiceProvider = prefServiceProvider;
  }

  @Override
  public HomeDataViewModel get() {
    return Preconditions.checkNotNull(
        module.provideViewManger(prefServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeDataViewModel> create(
      HomeModule module, Provider<SharedPrefService> prefServiceProvider) {
    return new HomeModule_ProvideViewMangerFactory(module, prefServiceProvider);
  }
}
