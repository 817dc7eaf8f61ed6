/*
 * Adapts RegisterModule.providePages to the Factory interface; each get() asks the module, which
 * reads the intent again and builds three new page fragments.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.ui.authentication.views.PageContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class RegisterModule_ProvidePagesFactory implements Factory<List<PageContainer>> {
  private final RegisterModule module;

  public RegisterModule_ProvidePagesFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public List<PageContainer> get() {
    // The module always returns a non-null list, so this check only guards against a future null;
    // on null it throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePages(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<PageContainer>> create(RegisterModule module) {
    return new RegisterModule_ProvidePagesFactory(module);
  }
}
