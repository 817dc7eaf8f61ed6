/*
 * Supplies AnalyticsServiceAJ instances. Each get call pulls an AnalyticsManagerAJ from its
 * provider and passes it to the static ServicesModule.provideAnalyticsService method.
 */
package com.brasator.candidate.app.di.modules;

import com.brasator.candidate.app.analytics.AnalyticsManagerAJ;
import com.brasator.candidate.app.analytics.AnalyticsServiceAJ;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideAnalyticsServiceFactory
    implements Factory<AnalyticsServiceAJ> {
  private final Provider<AnalyticsManagerAJ> analyticsManagerProvider;

  public ServicesModule_ProvideAnalyticsServiceFactory(
      Provider<AnalyticsManagerAJ> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AnalyticsServiceAJ get() {
    // Nothing is cached here, so every call resolves a manager and runs the module method again. A
    // null result throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        ServicesModule.provideAnalyticsService(analyticsManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsServiceAJ> create(
      Provider<AnalyticsManagerAJ> analyticsManagerProvider) {
    return new ServicesModule_ProvideAnalyticsServiceFactory(analyticsManagerProvider);
  }
}
