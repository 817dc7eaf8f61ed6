/*
 * Dagger factory that supplies the CreatePasswordView held by CreatePasswordModule. create only
 * wraps the module.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.ui.authentication.views.fragments.CreatePasswordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatePasswordModule_ProvideViewFactory implements Factory<CreatePasswordView> {
  private final CreatePasswordModule module;

  public CreatePasswordModule_ProvideViewFactory(CreatePasswordModule module) {
    this.module = module;
  }

  @Override
  public CreatePasswordView get() {
    // A null from provideView fails here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatePasswordView> create(CreatePasswordModule module) {
    return new CreatePasswordModule_ProvideViewFactory(module);
  }
}
