package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.ui.authentication.interactors.LocationUseCase;
import com.brasator.candidate.ui.authentication.views.fragments.LocationView;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
  private final MembersInjector<LocationPresenter> locationPresenterMembersInjector;
  private final Provider<LocationView> viewProvider;
  private final Provider<LocationUseCase> useCaseProvider;
  private final Provider<RxPermissions> permissionsProvider;

  public LocationPresenter_Factory(
      MembersInjector<LocationPresenter> locationPresenterMembersInjector,
      Provider<LocationView> viewProvider,
      Provider<LocationUseCase> useCaseProvider,
      Provider<RxPermissions> permissionsProvider) {
    this.locationPresenterMembersInjector = locationPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public LocationPresenter get() {
    LocationPresenter instance =
        new LocationPresenter(viewProvider.get(), useCaseProvider.get(), permissionsProvider.get());
    MembersInjectors.injectMembers(locationPresenterMembersInjector, instance);
    return instance;
  }

  public static Factory<LocationPresenter> create(
      MembersInjector<LocationPresenter> locationPresenterMembersInjector,
      Provider<LocationView> viewProvider,
      Provider<LocationUseCase> useCaseProvider,
      Provider<RxPermissions> permissionsProvider) {
    return new LocationPresenter_Factory(
        locationPresenterMembersInjector, viewProvider, useCaseProvider, permissionsProvider);
  }
}
