/*
 * Supplies the view named ReferredCandidates by calling the module's provideDataView on each
 * get(). If the activity's layout has no v_data view, the null becomes a NullPointerException
 * here.
 */
package com.brasator.candidate.ui.referandearn.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferredCandidateModule_ProvideDataViewFactory implements Factory<View> {
  private final ReferredCandidateModule module;

  public ReferredCandidateModule_ProvideDataViewFactory(ReferredCandidateModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    // Nothing is stored between calls, so each get() repeats the view lookup.
    return Preconditions.checkNotNull(
        module.provideDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<View> create(ReferredCandidateModule module) {
    return new ReferredCandidateModule_ProvideDataViewFactory(module);
  }
}
