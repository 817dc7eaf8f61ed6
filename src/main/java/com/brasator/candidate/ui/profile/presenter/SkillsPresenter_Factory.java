/*
 * Dagger Factory for SkillsPresenter. get() builds a new presenter from the view and use-case
 * providers and then applies members injection to it, so every call returns a separate instance.
 * create is a static shorthand for the constructor.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.ui.profile.views.fragments.EditSkillView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SkillsPresenter_Factory implements Factory<SkillsPresenter> {
  private final MembersInjector<SkillsPresenter> skillsPresenterMembersInjector;

  private final Provider<EditSkillView> viewProvider;

  private final Provider<SkillsUseCase> useCaseProvider;

  public SkillsPresenter_Factory(
      MembersInjector<SkillsPresenter> skillsPresenterMembersInjector,
      Provider<EditSkillView> viewProvider,
      Provider<SkillsUseCase> useCaseProvider) {
    this.skillsPresenterMembersInjector = skillsPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Both providers are read on every call, so each presenter takes whichever EditSkillView and
   * SkillsUseCase the bindings supply at that moment.
   */
  @Override
  public SkillsPresenter get() {
    return MembersInjectors.injectMembers(
        skillsPresenterMembersInjector,
        new SkillsPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  public static Factory<SkillsPresenter> create(
      MembersInjector<SkillsPresenter> skillsPresenterMembersInjector,
      Provider<EditSkillView> viewProvider,
      Provider<SkillsUseCase> useCaseProvider) {
    return new SkillsPresenter_Factory(
        skillsPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
