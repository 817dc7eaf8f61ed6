/*
 * Supplies GoogleSignInOptions by calling MoreModule.providesGoogleSignInOption on every get,
 * which builds a new options object each time. Null is rejected with NullPointerException. Any
 * reuse comes from the DoubleCheck wrapper in the component.
 */
package com.brasator.candidate.ui.moreoptions.di;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")

public final class MoreModule_ProvidesGoogleSignInOptionFactory
    implements Factory<GoogleSignInOptions> {
  private final MoreModule module;
  public MoreModule_ProvidesGoogleSignInOptionFactory(MoreModule module) {
    this.module = module;
  }

  @Override
  public GoogleSignInOptions get() {
    return Preconditions.checkNotNull(
        module.providesGoogleSignInOption(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<GoogleSignInOptions> create(MoreModule module) {
    return new MoreModule_ProvidesGoogleSignInOptionFactory(module);
  }
}
