/*
 * Dagger Factory that hands each get() to BaseActivityModule.provideContext on the module given at
 * construction.
 */
package com.brasator.candidate.base.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives the module's activity as the activity Context on every get().
 */
public final class BaseActivityModule_ProvideContextFactory implements Factory<Context> {
  private final BaseActivityModule module;

  public BaseActivityModule_ProvideContextFactory(BaseActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A null from the module throws a NullPointerException with this message instead of reaching
    // the injected field.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<Context> create(BaseActivityModule module) {
    return new BaseActivityModule_ProvideContextFactory(module);
  }
}
