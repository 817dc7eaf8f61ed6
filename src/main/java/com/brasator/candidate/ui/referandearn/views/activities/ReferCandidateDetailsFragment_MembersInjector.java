/*
 * Dagger MembersInjector that fills a ReferCandidateDetailsFragment from three providers, setting
 * the shared-preference service, the view manager and the presenter in that order. The static
 * injectViewManager and injectPresenter helpers each set one of those fields alone.
 */
package com.brasator.candidate.ui.referandearn.views.activities;

import com.brasator.candidate.base.views.ViewManager;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.presenters.ReferCandidateDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferCandidateDetailsFragment_MembersInjector
    implements MembersInjector<ReferCandidateDetailsFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<ViewManager<ReferAndEarnData>> viewManagerProvider;

  private final Provider<ReferCandidateDetailsPresenter> presenterProvider;

  /**
   * Only stores the providers; none is queried until injection.
   */
  public ReferCandidateDetailsFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ViewManager<ReferAndEarnData>> viewManagerProvider,
      Provider<ReferCandidateDetailsPresenter> presenterProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.viewManagerProvider = viewManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<ReferCandidateDetailsFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<ViewManager<ReferAndEarnData>> viewManagerProvider,
      Provider<ReferCandidateDetailsPresenter> presenterProvider) {
    return new ReferCandidateDetailsFragment_MembersInjector(
        sharedPrefServiceProvider, viewManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReferCandidateDetailsFragment instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Unlike the activity injectors, this sets the base-class field directly rather than through a
    // base-class injector.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    // Each get() runs once per injection, so sharing of instances depends on the provider's
    // scoping.
    instance.viewManager = viewManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the view manager; the other fields keep their values.
   */
  public static void injectViewManager(
      ReferCandidateDetailsFragment instance,
      Provider<ViewManager<ReferAndEarnData>> viewManagerProvider) {
    instance.viewManager = viewManagerProvider.get();
  }

  public static void injectPresenter(
      ReferCandidateDetailsFragment instance,
      Provider<ReferCandidateDetailsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
