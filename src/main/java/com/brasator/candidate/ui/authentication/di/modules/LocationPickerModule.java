/*
 * Dagger module that builds location helpers around one Activity given at construction: an
 * RxPermissions, a GpsManager and a Google Play services FusedLocationProviderClient. The class
 * itself has no scope annotation, but each provider method is marked @ScopedActivity.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import android.app.Activity;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.utils.GpsManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class LocationPickerModule {

  public final Activity activity;

  public LocationPickerModule(Activity activity) {

    this.activity = activity;
  }

  @ScopedActivity
  @Provides
  public RxPermissions providePermissions() {
    return new RxPermissions(activity);
  }


  @ScopedActivity
  @Provides
  public GpsManager gpsManager() {
    return new GpsManager(activity);
  }


  @ScopedActivity
  @Provides
  public FusedLocationProviderClient fusedLocationProviderClient() {
    // Gets the client through LocationServices, using the held activity as the context.
    return LocationServices.getFusedLocationProviderClient(activity);
  }

}
