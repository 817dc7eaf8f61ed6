/*
 * Fills the injected fields of KeywordSearchFragment from three providers. create wraps the
 * providers in an injector, and injectMembers calls get() on each provider for every fragment it
 * fills, so each provider's scoping decides whether fragments share instances. The static helpers
 * set a single field without going through injectMembers.
 */
package com.brasator.candidate.ui.jobs.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.home.presenters.KeywordPresenter;
import com.brasator.candidate.ui.jobs.views.activities.KeywordFragmentInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeywordSearchFragment_MembersInjector implements MembersInjector<KeywordSearchFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<KeywordPresenter> presenterProvider;

  private final Provider<KeywordFragmentInteractor> interactorProvider;

  public KeywordSearchFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<KeywordPresenter> presenterProvider,
      Provider<KeywordFragmentInteractor> interactorProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<KeywordSearchFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<KeywordPresenter> presenterProvider,
      Provider<KeywordFragmentInteractor> interactorProvider) {
    return new KeywordSearchFragment_MembersInjector(
        sharedPrefServiceProvider, presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(KeywordSearchFragment instance) {
    // A null fragment fails with a message before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned in order: sharedPrefService, then presenter, then interactor.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Only presenter and interactor have such helpers; sharedPrefService is set only through
   * injectMembers.
   */
  public static void injectPresenter(KeywordSearchFragment instance,
      Provider<KeywordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(KeywordSearchFragment instance,
      Provider<KeywordFragmentInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
