/*
 * Supplies the MoreView by calling MoreModule.provideMoreView on each get and rejecting null with
 * NullPointerException. create builds it for the component. proxyProvideMoreView calls the module
 * method directly, without the null check.
 */
package com.brasator.candidate.ui.moreoptions.di;

import com.brasator.candidate.ui.moreoptions.view.fragment.MoreView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")

public final class MoreModule_ProvideMoreViewFactory implements Factory<MoreView> {
  private final MoreModule module;
  public MoreModule_ProvideMoreViewFactory(MoreModule module) {
    this.module = module;
  }

  @Override
  public MoreView get() {
    return Preconditions.checkNotNull(
        module.provideMoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<MoreView> create(MoreModule module) {
    return new MoreModule_ProvideMoreViewFactory(module);
  }
  public static MoreView proxyProvideMoreView(MoreModule instance) {
    return instance.provideMoreView();
  }
}
