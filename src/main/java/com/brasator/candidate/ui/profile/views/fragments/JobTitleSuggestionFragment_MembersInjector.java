package com.brasator.candidate.ui.profile.views.fragments;

import com.brasator.candidate.base.contracts.DynamicUniselectContract;
import com.brasator.candidate.base.views.fragments.DynamicUniselectFragment;
import com.brasator.candidate.base.views.fragments.DynamicUniselectFragment_MembersInjector;
import com.brasator.candidate.data.disc.SharedPrefService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the three members a JobTitleSuggestionFragment needs. The interactor and presenter are set
 * through the base fragment's injector.
 */
public final class JobTitleSuggestionFragment_MembersInjector implements MembersInjector<JobTitleSuggestionFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<DynamicUniselectFragment.FragmentInteractor> fragmentInteractorProvider;

  private final Provider<DynamicUniselectContract.UserAction> presenterProvider;

  public JobTitleSuggestionFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<DynamicUniselectFragment.FragmentInteractor> fragmentInteractorProvider,
      Provider<DynamicUniselectContract.UserAction> presenterProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.fragmentInteractorProvider = fragmentInteractorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JobTitleSuggestionFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<DynamicUniselectFragment.FragmentInteractor> fragmentInteractorProvider,
      Provider<DynamicUniselectContract.UserAction> presenterProvider) {
    return new JobTitleSuggestionFragment_MembersInjector(
        sharedPrefServiceProvider, fragmentInteractorProvider, presenterProvider);
  }

  /**
   * A null instance throws NullPointerException before any provider is used. Every call asks the
   * providers again, so their scoping decides whether instances are shared.
   */
  @Override
  public void injectMembers(JobTitleSuggestionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // sharedPrefService is written directly. The other two go through static helpers that receive
    // the providers themselves.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    DynamicUniselectFragment_MembersInjector.injectFragmentInteractor(instance, fragmentInteractorProvider);
    DynamicUniselectFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
