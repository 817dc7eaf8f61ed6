/*
 * Dagger Factory that hands each get() to BaseActivityModule.provideActivity on the module given
 * at construction.
 */
package com.brasator.candidate.base.di.modules;

import com.brasator.candidate.base.views.activities.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives the module's activity on every get().
 */
public final class BaseActivityModule_ProvideActivityFactory implements Factory<BaseActivity> {
  private final BaseActivityModule module;

  public BaseActivityModule_ProvideActivityFactory(BaseActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<BaseActivity> create(BaseActivityModule module) {
    return new BaseActivityModule_ProvideActivityFactory(module);
  }
}
