/*
 * Dagger module for LocationFragment. It exposes the fragment as LocationView and builds the
 * RxPermissions, GpsManager and LocationFragmentInteractor from the fragment's host activity.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.authentication.views.fragments.LocationFragment;
import com.brasator.candidate.ui.authentication.views.fragments.LocationFragmentInteractor;
import com.brasator.candidate.ui.authentication.views.fragments.LocationView;
import com.brasator.candidate.utils.GpsManager;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.Module;
import dagger.Provides;

@ScopedActivity
@Module
public class LocationModule {


  private final LocationFragment fragment;


  public LocationModule(LocationFragment fragment) {
    this.fragment = fragment;
  }

  @ScopedActivity
  @Provides public LocationView provideView() {
     return fragment;
  }

  @ScopedActivity
  @Provides
  public RxPermissions providePermissions() {
   // Reads getActivity() when the binding is provided, so the fragment must already be attached by
   // then.
   return  new RxPermissions(fragment.getActivity());
  }

  @ScopedActivity
  @Provides
  public LocationFragmentInteractor provideFragmentInteractor() {
    // The host activity must implement LocationFragmentInteractor, or this cast throws
    // ClassCastException.
    return (LocationFragmentInteractor) fragment.getActivity();
  }

  @ScopedActivity
  @Provides
  public GpsManager provideGpsManager() {
    // Each call constructs a new GpsManager around the current host activity.
    return new GpsManager(fragment.getActivity());
  }

}
