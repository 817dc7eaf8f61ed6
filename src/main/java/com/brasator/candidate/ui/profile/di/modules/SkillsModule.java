/*
 * Dagger module for the skill editing screen. EditSkillFragment serves as the EditSkillView, and
 * its host activity serves as the EditSkillsFragmentInteractor. A SkillsPresenter is built from
 * that view and a SkillsUseCase taken from the graph.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.profile.presenter.SkillsPresenter;
import com.brasator.candidate.ui.profile.presenter.SkillsUseCase;
import com.brasator.candidate.ui.profile.views.activites.EditSkillsFragmentInteractor;
import com.brasator.candidate.ui.profile.views.fragments.EditSkillFragment;
import com.brasator.candidate.ui.profile.views.fragments.EditSkillView;

import dagger.Provides;

@ScopedActivity
@dagger.Module
public class SkillsModule {

  private final EditSkillFragment fragment;

  public SkillsModule(EditSkillFragment fragment) {
    this.fragment = fragment;
  }

  @Provides
  public EditSkillView provideView() {
    return fragment;
  }

  /**
   * Throws ClassCastException if the host activity does not implement
   * EditSkillsFragmentInteractor. The fragment must therefore be attached to such an activity.
   */
  @Provides
  public EditSkillsFragmentInteractor provideFragmentinteractor() {
    return (EditSkillsFragmentInteractor) fragment.getActivity();
  }

  @Provides
  public SkillsPresenter provideSkillsPresenter(EditSkillView editSkillView, SkillsUseCase useCase) {
    return new SkillsPresenter(editSkillView, useCase);
  }
}
