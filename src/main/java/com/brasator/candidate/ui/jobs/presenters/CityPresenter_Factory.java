/*
 * Dagger factory that builds a CityPresenter from the current CityView and LocationUseCase
 * providers. It then runs the members injector on the new instance before returning it.
 */
package com.brasator.candidate.ui.jobs.presenters;

import com.brasator.candidate.ui.authentication.interactors.LocationUseCase;
import com.brasator.candidate.ui.jobs.views.fragments.CityView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CityPresenter_Factory implements Factory<CityPresenter> {
  private final MembersInjector<CityPresenter> cityPresenterMembersInjector;

  private final Provider<CityView> viewProvider;

  private final Provider<LocationUseCase> useCaseProvider;

  public CityPresenter_Factory(MembersInjector<CityPresenter> cityPresenterMembersInjector,
      Provider<CityView> viewProvider, Provider<LocationUseCase> useCaseProvider) {
    this.cityPresenterMembersInjector = cityPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CityPresenter get() {
    // Each get call builds a new presenter, since nothing here caches one. Constructor injection
    // comes first, then injectMembers applies member injection and returns that same object.
    return MembersInjectors.injectMembers(cityPresenterMembersInjector, new CityPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  public static Factory<CityPresenter> create(
      MembersInjector<CityPresenter> cityPresenterMembersInjector, Provider<CityView> viewProvider,
      Provider<LocationUseCase> useCaseProvider) {
    return new CityPresenter_Factory(cityPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
