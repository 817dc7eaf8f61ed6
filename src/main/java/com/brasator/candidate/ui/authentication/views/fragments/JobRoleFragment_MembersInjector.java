/*
 * Fills the injectable fields of a JobRoleFragment from Dagger providers: the shared preferences
 * service, the presenter and the interactor. injectMembers sets all three in one pass. The static
 * inject methods each set a single field, taking a value from its provider on every call.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.authentication.presenters.JobRolePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobRoleFragment_MembersInjector
    implements MembersInjector<JobRoleFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<JobRolePresenter> presenterProvider;

  private final Provider<JobRoleFragmentInteractor> interactorProvider;

  public JobRoleFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<JobRolePresenter> presenterProvider,
      Provider<JobRoleFragmentInteractor> interactorProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<JobRoleFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<JobRolePresenter> presenterProvider,
      Provider<JobRoleFragmentInteractor> interactorProvider) {
    return new JobRoleFragment_MembersInjector(
        sharedPrefServiceProvider, presenterProvider, interactorProvider);
  }

  @Override
  public void injectMembers(JobRoleFragment instance) {
    // A null fragment fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // sharedPrefService is not declared in JobRoleFragment, so this writes the field the fragment
    // inherits.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.presenter = presenterProvider.get();
    instance.interactor = interactorProvider.get();
  }

  /**
   * Sets only the presenter and leaves the other injected fields as they are.
   */
  public static void injectPresenter(
      JobRoleFragment instance, Provider<JobRolePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectInteractor(
      JobRoleFragment instance, Provider<JobRoleFragmentInteractor> interactorProvider) {
    instance.interactor = interactorProvider.get();
  }
}
