/*
 * Fills DynamicUniselectFragment's sharedPrefService, fragmentInteractor and presenter from three
 * Providers. The providers are passed in through the constructor or create. injectMembers rejects
 * a null target with a NullPointerException, then calls get on each provider in field order and
 * assigns the results. Each injection asks the providers again, so whether instances are shared
 * depends on the providers passed in.
 */
package com.brasator.candidate.base.views.fragments;

import com.brasator.candidate.base.contracts.DynamicUniselectContract;
import com.brasator.candidate.data.disc.SharedPrefService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicUniselectFragment_MembersInjector implements MembersInjector<DynamicUniselectFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<DynamicUniselectFragment.FragmentInteractor> fragmentInteractorProvider;

  private final Provider<DynamicUniselectContract.UserAction> presenterProvider;

  public DynamicUniselectFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<DynamicUniselectFragment.FragmentInteractor> fragmentInteractorProvider,
      Provider<DynamicUniselectContract.UserAction> presenterProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.fragmentInteractorProvider = fragmentInteractorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DynamicUniselectFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<DynamicUniselectFragment.FragmentInteractor> fragmentInteractorProvider,
      Provider<DynamicUniselectContract.UserAction> presenterProvider) {
    return new DynamicUniselectFragment_MembersInjector(
        sharedPrefServiceProvider, fragmentInteractorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DynamicUniselectFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // sharedPrefService is assigned here even though the field is declared on the base class, so
    // the fragment's inherited state is filled in the same pass.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.fragmentInteractor = fragmentInteractorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only fragmentInteractor, with no null check on the instance, leaving the other fields as
   * they are.
   */
  public static void injectFragmentInteractor(
      DynamicUniselectFragment instance,
      Provider<DynamicUniselectFragment.FragmentInteractor> fragmentInteractorProvider) {
    instance.fragmentInteractor = fragmentInteractorProvider.get();
  }

  /**
   * Sets only presenter, with no null check on the instance, leaving the other fields as they are.
   */
  public static void injectPresenter(DynamicUniselectFragment instance,
      Provider<DynamicUniselectContract.UserAction> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
