/*
 * Produces the GoogleAnalytics binding by handing the Application from its provider to
 * ServicesModule.provideGoogleAnalytics; the Tracker factory takes this type as its input.
 */
package com.brasator.candidate.app.di.modules;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideGoogleAnalyticsFactory
    implements Factory<GoogleAnalytics> {
  private final Provider<Application> contextProvider;

  public ServicesModule_ProvideGoogleAnalyticsFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAnalytics get() {
    // The Application provider is read on every call, and a null module result becomes a
    // NullPointerException with this message rather than a null binding.
    return Preconditions.checkNotNull(
        ServicesModule.provideGoogleAnalytics(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleAnalytics> create(Provider<Application> contextProvider) {
    return new ServicesModule_ProvideGoogleAnalyticsFactory(contextProvider);
  }
}
