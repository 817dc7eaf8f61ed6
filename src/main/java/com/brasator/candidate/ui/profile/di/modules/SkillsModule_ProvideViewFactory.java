/*
 * Dagger factory that provides the EditSkillView held by SkillsModule.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.ui.profile.views.fragments.EditSkillView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SkillsModule_ProvideViewFactory implements Factory<EditSkillView> {
  private final SkillsModule module;

  public SkillsModule_ProvideViewFactory(SkillsModule module) {
    this.module = module;
  }

  @Override
  public EditSkillView get() {
    // The module is called on every get() and nothing is stored. A null view is turned into
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditSkillView> create(SkillsModule module) {
    return new SkillsModule_ProvideViewFactory(module);
  }
}
