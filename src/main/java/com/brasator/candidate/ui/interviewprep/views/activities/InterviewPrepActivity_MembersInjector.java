/*
 * Dagger members injector for the interview-prep activity, holding one provider per injected
 * field. The constructor or create only stores the providers. injectMembers then fills the
 * navigator and shared-preferences fields through the base activity's injector before setting the
 * activity's own presenter, so base and subclass fields are set in one call.
 */
package com.brasator.candidate.ui.interviewprep.views.activities;

import com.brasator.candidate.base.views.activities.BaseActivity_MembersInjector;
import com.brasator.candidate.base.views.helpers.Navigator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.interviewprep.presenter.InterviewPrepPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterviewPrepActivity_MembersInjector implements MembersInjector<InterviewPrepActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<InterviewPrepPresenter> presenterProvider;

  public InterviewPrepActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<InterviewPrepPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InterviewPrepActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<InterviewPrepPresenter> presenterProvider) {
    return new InterviewPrepActivity_MembersInjector(
        navigatorProvider, sharedPrefServiceProvider, presenterProvider);
  }

  /**
   * Rejects a null activity up front with a NullPointerException, so no provider is asked for a
   * value when there is nothing to inject into.
   */
  @Override
  public void injectMembers(InterviewPrepActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    BaseActivity_MembersInjector.injectSharedPrefService(instance, sharedPrefServiceProvider);
    // Takes a fresh value from the provider on each call, so whether activities share one
    // presenter depends on how that provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter, for callers that handle the base activity's fields separately.
   */
  public static void injectPresenter(
      InterviewPrepActivity instance, Provider<InterviewPrepPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
