/*
 * Dagger factory that supplies the host activity of SkillsModule's fragment as the
 * EditSkillsFragmentInteractor.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.ui.profile.views.activites.EditSkillsFragmentInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SkillsModule_ProvideFragmentinteractorFactory
    implements Factory<EditSkillsFragmentInteractor> {
  private final SkillsModule module;

  public SkillsModule_ProvideFragmentinteractorFactory(SkillsModule module) {
    this.module = module;
  }

  /**
   * Asks the module on every call. A fragment without an activity makes the module return null,
   * and Preconditions turns that into a NullPointerException so null is never injected.
   */
  @Override
  public EditSkillsFragmentInteractor get() {
    return Preconditions.checkNotNull(
        module.provideFragmentinteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditSkillsFragmentInteractor> create(SkillsModule module) {
    return new SkillsModule_ProvideFragmentinteractorFactory(module);
  }
}
