/*
 * Builds AnalyticsManagerAJ instances for dependency injection. Each get call takes a CleverTapAPI
 * from the stored provider and constructs a new manager with it. create wraps a provider in a new
 * factory.
 */
package com.brasator.candidate.app.analytics;

import com.clevertap.android.sdk.CleverTapAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsManagerAJ_Factory implements Factory<AnalyticsManagerAJ> {
  private final Provider<CleverTapAPI> cleverTapInstanceProvider;

  public AnalyticsManagerAJ_Factory(Provider<CleverTapAPI> cleverTapInstanceProvider) {
    this.cleverTapInstanceProvider = cleverTapInstanceProvider;
  }

  @Override
  public AnalyticsManagerAJ get() {
    return new AnalyticsManagerAJ(cleverTapInstanceProvider.get());
  }

  public static Factory<AnalyticsManagerAJ> create(Provider<CleverTapAPI> cleverTapInstanceProvider) {
    return new AnalyticsManagerAJ_Factory(cleverTapInstanceProvider);
  }
}
