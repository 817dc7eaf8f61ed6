/*
 * Derives a Tracker from a GoogleAnalytics instance: get first resolves the analytics provider,
 * then passes the result to ServicesModule.provideTracker, so building a Tracker always pulls
 * GoogleAnalytics first.
 */
package com.brasator.candidate.app.di.modules;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final Provider<GoogleAnalytics> analyticsProvider;

  public ServicesModule_ProvideTrackerFactory(Provider<GoogleAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Tracker get() {
    // A null Tracker from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        ServicesModule.provideTracker(analyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tracker> create(Provider<GoogleAnalytics> analyticsProvider) {
    return new ServicesModule_ProvideTrackerFactory(analyticsProvider);
  }
}
