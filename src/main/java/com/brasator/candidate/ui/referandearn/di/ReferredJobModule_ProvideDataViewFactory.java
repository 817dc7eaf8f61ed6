/*
 * Supplies the view named ReferredJobs from the module's provideDataView on every get(). A missing
 * v_refer_a_job view becomes a NullPointerException here.
 */
package com.brasator.candidate.ui.referandearn.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferredJobModule_ProvideDataViewFactory implements Factory<View> {
  private final ReferredJobModule module;

  public ReferredJobModule_ProvideDataViewFactory(ReferredJobModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    // No view is kept between calls, so each get() looks the view up again.
    return Preconditions.checkNotNull(
        module.provideDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<View> create(ReferredJobModule module) {
    return new ReferredJobModule_ProvideDataViewFactory(module);
  }
}
