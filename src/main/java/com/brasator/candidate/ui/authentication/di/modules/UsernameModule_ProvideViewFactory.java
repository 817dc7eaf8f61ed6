/*
 * Dagger factory that supplies the UsernameView from UsernameModule. create and the constructor
 * only wrap the module.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.ui.authentication.views.fragments.UsernameView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsernameModule_ProvideViewFactory implements Factory<UsernameView> {
  private final UsernameModule module;

  public UsernameModule_ProvideViewFactory(UsernameModule module) {
    this.module = module;
  }

  @Override
  public UsernameView get() {
    // A null UsernameView from the module fails here with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UsernameView> create(UsernameModule module) {
    return new UsernameModule_ProvideViewFactory(module);
  }
}
