/*
 * Hands out CreatePasswordFragment instances by calling the module's provider on every get(). It
 * keeps no instance of its own, so each call yields a new fragment.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import com.brasator.candidate.ui.newauth.views.fragments.CreatePasswordFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatePasswordActivityModule_ProvideHomeFragmentFactory
    implements Factory<CreatePasswordFragment> {
  private final CreatePasswordActivityModule module;

  public CreatePasswordActivityModule_ProvideHomeFragmentFactory(
      CreatePasswordActivityModule module) {
    this.module = module;
  }

  @Override
  public CreatePasswordFragment get() {
    // If provideHomeFragment() returns null, this throws NullPointerException with the message
    // below instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideHomeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatePasswordFragment> create(CreatePasswordActivityModule module) {
    return new CreatePasswordActivityModule_ProvideHomeFragmentFactory(module);
  }
}
