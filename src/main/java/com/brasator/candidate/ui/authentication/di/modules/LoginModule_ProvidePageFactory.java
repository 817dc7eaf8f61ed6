/*
 * Factory for the login PageDescriptor list. Every get() calls providePage(), so each result is a
 * new three-element list holding new fragments.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.base.views.adapters.PageDescriptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LoginModule_ProvidePageFactory implements Factory<List<PageDescriptor>> {
  private final LoginModule module;

  public LoginModule_ProvidePageFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public List<PageDescriptor> get() {
    // A null list throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providePage(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<PageDescriptor>> create(LoginModule module) {
    return new LoginModule_ProvidePageFactory(module);
  }
}
