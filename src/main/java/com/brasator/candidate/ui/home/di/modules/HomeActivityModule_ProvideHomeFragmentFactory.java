/*
 * Wraps HomeActivityModule.provideHomeFragment; the binding has no dependencies, so the factory
 * needs only the module instance.
 */
package com.brasator.candidate.ui.home.di.modules;

import com.brasator.candidate.ui.home.views.fragments.HomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeActivityModule_ProvideHomeFragmentFactory
    implements Factory<HomeFragment> {
  private final HomeActivityModule module;

  public HomeActivityModule_ProvideHomeFragmentFactory(HomeActivityModule module) {
    this.module = module;
  }

  @Override
  public HomeFragment get() {
    return Preconditions.checkNotNull(
        module.provideHomeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFragment> create(HomeActivityModule module) {
    return new HomeActivityModule_ProvideHomeFragmentFactory(module);
  }
}
