/*
 * Supplies the Geocoder by passing the Application from its provider to the static
 * ServicesModule.geoCoder on each get().
 */
package com.brasator.candidate.app.di.modules;

import android.app.Application;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_GeoCoderFactory implements Factory<Geocoder> {
  private final Provider<Application> contextProvider;

  public ServicesModule_GeoCoderFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    // The constructor only stores the provider; each get() builds a fresh Geocoder with the
    // current default locale, since caching is left to the component.
    return Preconditions.checkNotNull(
        ServicesModule.geoCoder(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Geocoder> create(Provider<Application> contextProvider) {
    return new ServicesModule_GeoCoderFactory(contextProvider);
  }
}
