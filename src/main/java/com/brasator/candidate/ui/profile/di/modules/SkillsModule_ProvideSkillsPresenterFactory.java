/*
 * Builds a SkillsPresenter for Dagger by passing the current EditSkillView and SkillsUseCase from
 * their providers to SkillsModule.provideSkillsPresenter. The static create method wraps the
 * module and both providers into a factory.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.ui.profile.presenter.SkillsPresenter;
import com.brasator.candidate.ui.profile.presenter.SkillsUseCase;
import com.brasator.candidate.ui.profile.views.fragments.EditSkillView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkillsModule_ProvideSkillsPresenterFactory implements Factory<SkillsPresenter> {
  private final SkillsModule module;

  private final Provider<EditSkillView> viewProvider;

  private final Provider<SkillsUseCase> useCaseProvider;

  public SkillsModule_ProvideSkillsPresenterFactory(
      SkillsModule module, Provider<EditSkillView> viewProvider, Provider<SkillsUseCase> useCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SkillsPresenter get() {
    // Each get call draws fresh values from both providers and calls the module again, so nothing
    // is cached here. A null result throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.provideSkillsPresenter(viewProvider.get(), useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SkillsPresenter> create(
      SkillsModule module, Provider<EditSkillView> viewProvider, Provider<SkillsUseCase> useCaseProvider) {
    return new SkillsModule_ProvideSkillsPresenterFactory(module, viewProvider, useCaseProvider);
  }
}
