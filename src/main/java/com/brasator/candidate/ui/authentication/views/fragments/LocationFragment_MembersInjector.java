/*
 * Fills the four injectable fields of a LocationFragment from Dagger providers: the shared
 * preferences service, the presenter, the interactor and the GPS manager. injectMembers sets all
 * four in one pass. The static inject methods each set one field, taking a value from its provider
 * on every call.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.authentication.presenters.LocationPresenter;
import com.brasator.candidate.utils.GpsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationFragment_MembersInjector
    implements MembersInjector<LocationFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<LocationPresenter> presenterProvider;

  private final Provider<LocationFragmentInteractor> interactorProvider;

  private final Provider<GpsManager> gpsManagerProvider;

  /**
   * Providers are only stored here, and none is asked for a value until injection.
   */
  public LocationFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationFragmentInteractor> interactorProvider,
      Provider<GpsManager> gpsManagerProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.gpsManagerProvider = gpsManagerProvider;
  }

  public static MembersInjector<LocationFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationFragmentInteractor> interactorProvider,
      Provider<GpsManager> gpsManagerProvider) {
    return new LocationFragment_MembersInjector(
        sharedPrefServiceProvider,
        presenterProvider,
        interactorProvider,
        gpsManagerProvider);
  }

  @Override
  public void injectMembers(LocationFragment instance) {
    // A null fragment fails fast with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // sharedPrefService is not declared in LocationFragment, so this writes the field it inherits.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
    // Fields are filled in this fixed order. Whether each get() returns a shared or a new object
    // depends on the provider's scope.
    instance.gpsManager = gpsManagerProvider.get();
  }

  public static void injectPresenter(
      LocationFragment instance, Provider<LocationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      LocationFragment instance, Provider<LocationFragmentInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }

  /**
   * Sets only the GPS manager and leaves the other injected fields as they are.
   */
  public static void injectGpsManager(
      LocationFragment instance, Provider<GpsManager> gpsManagerProvider) {
    instance.gpsManager = gpsManagerProvider.get();
  }
}
