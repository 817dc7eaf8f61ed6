/*
 * Dagger members injector for ApplicationTrackerFragment. It holds one provider for
 * SharedPrefService and one for ApplicationTrackerPresenter. injectMembers takes a fresh value
 * from each provider and assigns it directly to the fragment's sharedPrefService and presenter
 * fields. create is a static factory that is the same as calling the constructor.
 */
package com.brasator.candidate.ui.applications.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.applications.presenters.ApplicationTrackerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationTrackerFragment_MembersInjector
    implements MembersInjector<ApplicationTrackerFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<ApplicationTrackerPresenter> presenterProvider;

  public ApplicationTrackerFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ApplicationTrackerPresenter> presenterProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApplicationTrackerFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ApplicationTrackerPresenter> presenterProvider) {
    return new ApplicationTrackerFragment_MembersInjector(
        sharedPrefServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ApplicationTrackerFragment instance) {
    // A null fragment fails with NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves sharedPrefService untouched; a null instance throws on the
   * assignment.
   */
  public static void injectPresenter(
      ApplicationTrackerFragment instance,
      Provider<ApplicationTrackerPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
