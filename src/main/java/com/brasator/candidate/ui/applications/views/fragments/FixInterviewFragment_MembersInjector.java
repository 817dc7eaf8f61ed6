/*
 * Fills a FixInterviewFragment's injected fields from Dagger providers: injectMembers sets both
 * sharedPrefService and presenter, while the static injectPresenter sets only presenter. A null
 * fragment makes injectMembers throw NullPointerException before any field is touched.
 */
package com.brasator.candidate.ui.applications.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.applications.presenters.FixInterviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixInterviewFragment_MembersInjector
    implements MembersInjector<FixInterviewFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<FixInterviewPresenter> presenterProvider;

  public FixInterviewFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<FixInterviewPresenter> presenterProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<FixInterviewFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<FixInterviewPresenter> presenterProvider) {
    return new FixInterviewFragment_MembersInjector(sharedPrefServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FixInterviewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers call asks each provider for a value; whether that is a new instance
    // depends on how the provider is scoped.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      FixInterviewFragment instance, Provider<FixInterviewPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
