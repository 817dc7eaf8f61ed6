/*
 * Fills EditSkillFragment's injected fields from three providers: the SharedPrefService field it
 * inherits, its SkillsPresenter and its EditSkillsFragmentInteractor. The static create method
 * wraps the constructor. injectMembers sets all three at once. The static injectPresenter and
 * injectInteractor each set one field from a provider passed in, without needing an injector
 * instance.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.profile.presenter.SkillsPresenter;
import com.brasator.candidate.ui.profile.views.activites.EditSkillsFragmentInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSkillFragment_MembersInjector
    implements MembersInjector<EditSkillFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<SkillsPresenter> presenterProvider;

  private final Provider<EditSkillsFragmentInteractor> interactorProvider;

  public EditSkillFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<SkillsPresenter> presenterProvider,
      Provider<EditSkillsFragmentInteractor> interactorProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<EditSkillFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<SkillsPresenter> presenterProvider,
      Provider<EditSkillsFragmentInteractor> interactorProvider) {
    return new EditSkillFragment_MembersInjector(
        sharedPrefServiceProvider, presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(EditSkillFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is set first, then this class's two fields; get runs anew on every
    // injection, so sharing depends on each provider's scope.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Sets only the presenter; unlike injectMembers there is no null check, so a null instance fails
   * on the field write.
   */
  public static void injectPresenter(
      EditSkillFragment instance, Provider<SkillsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same as injectPresenter, but for the interactor field alone.
   */
  public static void injectInteractor(
      EditSkillFragment instance, Provider<EditSkillsFragmentInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
