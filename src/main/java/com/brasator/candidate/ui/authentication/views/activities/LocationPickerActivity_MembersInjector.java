/*
 * Supplies a LocationPickerActivity with its four dependencies by pulling one value from each held
 * Provider and writing it straight into the activity's fields. A caller builds the injector
 * through create or the constructor, then calls injectMembers once the activity instance exists.
 * The static helpers set only the permissions and view-model fields, for callers that need those
 * two alone.
 */
package com.brasator.candidate.ui.authentication.views.activities;

import android.location.Geocoder;

import com.brasator.candidate.ui.authentication.viewmodel.LocationViewModel;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field; the providers are fixed at construction and reused for
 * every injectMembers call.
 */
public final class LocationPickerActivity_MembersInjector implements MembersInjector<LocationPickerActivity> {
  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<LocationViewModel> viewModelProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  private final Provider<Geocoder> geocoderProvider;

  public LocationPickerActivity_MembersInjector(
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<LocationViewModel> viewModelProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<Geocoder> geocoderProvider) {
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.viewModelProvider = viewModelProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.geocoderProvider = geocoderProvider;
  }

  public static MembersInjector<LocationPickerActivity> create(
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<LocationViewModel> viewModelProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<Geocoder> geocoderProvider) {
    return new LocationPickerActivity_MembersInjector(
        rxPermissionsProvider, viewModelProvider, fusedLocationClientProvider, geocoderProvider);
  }

  @Override
  public void injectMembers(LocationPickerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rxPermissions = rxPermissionsProvider.get();
    instance.viewModel = viewModelProvider.get();
    instance.fusedLocationClient = fusedLocationClientProvider.get();
    instance.geocoder = geocoderProvider.get();
  }

  /**
   * Sets only rxPermissions, from a single get() on the given provider, and leaves the other
   * fields as they are.
   */
  public static void injectRxPermissions(
      LocationPickerActivity instance, Provider<RxPermissions> rxPermissionsProvider) {
    instance.rxPermissions = rxPermissionsProvider.get();
  }

  /**
   * Sets only viewModel, in the same way as injectRxPermissions.
   */
  public static void injectViewModel(
      LocationPickerActivity instance, Provider<LocationViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
