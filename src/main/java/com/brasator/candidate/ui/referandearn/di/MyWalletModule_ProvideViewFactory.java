/*
 * Dagger factory that supplies the MyWalletView from MyWalletModule.
 */
package com.brasator.candidate.ui.referandearn.di;

import com.brasator.candidate.ui.referandearn.views.activities.MyWalletView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletModule_ProvideViewFactory implements Factory<MyWalletView> {
  private final MyWalletModule module;

  public MyWalletModule_ProvideViewFactory(MyWalletModule module) {
    // The assert only runs when assertions are enabled. Otherwise a null module is stored and
    // fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MyWalletView get() {
    // The module is called on every get(), and null throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyWalletView> create(MyWalletModule module) {
    return new MyWalletModule_ProvideViewFactory(module);
  }
}
