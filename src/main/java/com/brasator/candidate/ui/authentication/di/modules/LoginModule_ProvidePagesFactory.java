/*
 * Factory for the login PageContainer list. Every get() calls providePages(), so each result is a
 * new four-element list holding new fragments.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.ui.authentication.views.PageContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LoginModule_ProvidePagesFactory implements Factory<List<PageContainer>> {
  private final LoginModule module;

  public LoginModule_ProvidePagesFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public List<PageContainer> get() {
    // A null list throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providePages(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<PageContainer>> create(LoginModule module) {
    return new LoginModule_ProvidePagesFactory(module);
  }
}
