/*
 * Wraps SimilarJobModule.providesViewModel. Each get fetches a SimilarJobViewModelFactory from its
 * provider and lets the module build the SimilarJobViewModel from it, throwing
 * NullPointerException if the module returns null. This class yields the view model itself; the
 * SimilarJobViewModelFactory comes from SimilarJobModule_ProvidesViewModelFactoryFactory.
 */
package com.brasator.candidate.ui.similarjob.di.modules;

import com.brasator.candidate.ui.similarjob.view.viewmodel.SimilarJobViewModel;
import com.brasator.candidate.ui.similarjob.view.viewmodel.SimilarJobViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SimilarJobModule_ProvidesViewModelFactory
    implements Factory<SimilarJobViewModel> {
  private final SimilarJobModule module;

  private final Provider<SimilarJobViewModelFactory> viewModelFactoryProvider;

  public SimilarJobModule_ProvidesViewModelFactory(
      SimilarJobModule module, Provider<SimilarJobViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SimilarJobViewModel get() {
    // The view model factory provider is asked again on every get; the component's DoubleCheck
    // makes that one shared instance.
    return Preconditions.checkNotNull(
        module.providesViewModel(viewModelFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimilarJobViewModel> create(
      SimilarJobModule module, Provider<SimilarJobViewModelFactory> viewModelFactoryProvider) {
    return new SimilarJobModule_ProvidesViewModelFactory(module, viewModelFactoryProvider);
  }
}
