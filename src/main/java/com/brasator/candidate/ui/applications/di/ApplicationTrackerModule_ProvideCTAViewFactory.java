/*
 * Dagger factory for the CTA view that asks the module on every get and keeps no copy of its own.
 * Because the component does not wrap it in DoubleCheck, each request reaches the module, which
 * hands back the fragment it holds.
 */
package com.brasator.candidate.ui.applications.di;

import com.brasator.candidate.ui.applications.presenters.ApplicationCTAView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationTrackerModule_ProvideCTAViewFactory implements Factory<ApplicationCTAView> {

  private final ApplicationTrackerModule module;

  public ApplicationTrackerModule_ProvideCTAViewFactory(ApplicationTrackerModule module) {
    this.module = module;
  }

  /**
   * A null from the module becomes a NullPointerException with this message instead of reaching
   * the consumer.
   */
  @Override public ApplicationCTAView get() {
    return Preconditions.checkNotNull(
        module.provideCTAView(),
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  public static Factory<ApplicationCTAView> create(final ApplicationTrackerModule module) {
    return new ApplicationTrackerModule_ProvideCTAViewFactory(module);
  }
}
