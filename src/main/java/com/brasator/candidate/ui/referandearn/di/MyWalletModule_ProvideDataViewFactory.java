/*
 * Adapts MyWalletModule.provideDataView to a Factory, calling the module on every get() and
 * turning a null view into a NullPointerException.
 */
package com.brasator.candidate.ui.referandearn.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletModule_ProvideDataViewFactory implements Factory<View> {
  private final MyWalletModule module;

  public MyWalletModule_ProvideDataViewFactory(MyWalletModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return Preconditions.checkNotNull(
        module.provideDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point that stores the module reference for later get() calls.
   */
  public static Factory<View> create(MyWalletModule module) {
    return new MyWalletModule_ProvideDataViewFactory(module);
  }
}
