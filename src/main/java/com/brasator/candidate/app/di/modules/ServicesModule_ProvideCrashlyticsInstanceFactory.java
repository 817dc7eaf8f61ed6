/*
 * Turns a CrashlyticsCore, taken from the core provider, into a Crashlytics object through
 * ServicesModule.provideCrashlyticsInstance, so the core binding is resolved first on every get.
 */
package com.brasator.candidate.app.di.modules;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideCrashlyticsInstanceFactory
    implements Factory<Crashlytics> {
  private final Provider<CrashlyticsCore> coreProvider;

  public ServicesModule_ProvideCrashlyticsInstanceFactory(Provider<CrashlyticsCore> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  public Crashlytics get() {
    // Nothing is cached here, so each get runs the module method again; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        ServicesModule.provideCrashlyticsInstance(coreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Crashlytics> create(Provider<CrashlyticsCore> coreProvider) {
    return new ServicesModule_ProvideCrashlyticsInstanceFactory(coreProvider);
  }
}
