/*
 * Supplies CrashlyticsCore from the argument-free ServicesModule.provideCrashlyticsCore, through
 * one shared factory object.
 */
package com.brasator.candidate.app.di.modules;

import com.crashlytics.android.core.CrashlyticsCore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicesModule_ProvideCrashlyticsCoreFactory
    implements Factory<CrashlyticsCore> {
  @Override
  public CrashlyticsCore get() {
    return Preconditions.checkNotNull(
        ServicesModule.provideCrashlyticsCore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CrashlyticsCore> create() {
    return INSTANCE;
  }

  /**
   * The factory has no fields, so this one instance serves every caller of create, and create
   * never allocates.
   */
  private static final ServicesModule_ProvideCrashlyticsCoreFactory INSTANCE =
      new ServicesModule_ProvideCrashlyticsCoreFactory();
}
