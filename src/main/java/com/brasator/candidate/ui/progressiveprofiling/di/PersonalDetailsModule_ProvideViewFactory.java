/*
 * Dagger factory that supplies ProgressiveContract.PersonalDetailsView by calling
 * PersonalDetailsModule.
 */
package com.brasator.candidate.ui.progressiveprofiling.di;

import com.brasator.candidate.ui.progressiveprofiling.ProgressiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalDetailsModule_ProvideViewFactory implements Factory<ProgressiveContract.PersonalDetailsView> {
  private final PersonalDetailsModule module;

  public PersonalDetailsModule_ProvideViewFactory(PersonalDetailsModule module) {
    this.module = module;
  }

  @Override
  public ProgressiveContract.PersonalDetailsView get() {
    // provideView() runs on every get() with no caching. A null return throws NullPointerException
    // here instead of being injected into a dependant.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgressiveContract.PersonalDetailsView> create(PersonalDetailsModule module) {
    return new PersonalDetailsModule_ProvideViewFactory(module);
  }
}
