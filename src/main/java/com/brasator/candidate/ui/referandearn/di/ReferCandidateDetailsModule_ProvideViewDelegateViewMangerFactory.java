/*
 * Builds the ViewManager over ReferAndEarnData for the refer-candidate-details screen. Each get()
 * takes one instance from each of the four delegate providers and hands all four to the module's
 * provideViewDelegateViewManger. The constructor only stores the providers; no delegate is created
 * until get() runs. Nothing is cached here, so every get() calls the module again unless the
 * provider that wraps this factory is scoped. A null manager raises a NullPointerException.
 */
package com.brasator.candidate.ui.referandearn.di;

import com.brasator.candidate.base.views.ViewManager;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferAFriendViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferNewJobsViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferredCandidateJobViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferredPointsViewDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferCandidateDetailsModule_ProvideViewDelegateViewMangerFactory
    implements Factory<ViewManager<ReferAndEarnData>> {
  private final ReferCandidateDetailsModule module;

  /**
   * Each of the four providers is required and is read exactly once per get(), so one manager gets
   * one delegate of each kind.
   */
  private final Provider<ReferredCandidateJobViewDelegate> referredCandidateJobViewDelegateProvider;

  private final Provider<ReferredPointsViewDelegate> referredPointsViewDelegateProvider;

  /**
   * The refer-a-friend delegate is the third argument in the module call.
   */
  private final Provider<ReferAFriendViewDelegate> referAFriendViewDelegateProvider;

  private final Provider<ReferNewJobsViewDelegate> referNewJobsViewDelegateProvider;

  public ReferCandidateDetailsModule_ProvideViewDelegateViewMangerFactory(
      ReferCandidateDetailsModule module,
      Provider<ReferredCandidateJobViewDelegate> referredCandidateJobViewDelegateProvider,
      Provider<ReferredPointsViewDelegate> referredPointsViewDelegateProvider,
      Provider<ReferAFriendViewDelegate> referAFriendViewDelegateProvider,
      Provider<ReferNewJobsViewDelegate> referNewJobsViewDelegateProvider) {
    this.module = module;
    this.referredCandidateJobViewDelegateProvider = referredCandidateJobViewDelegateProvider;
    this.referredPointsViewDelegateProvider = referredPointsViewDelegateProvider;
    this.referAFriendViewDelegateProvider = referAFriendViewDelegateProvider;
    this.referNewJobsViewDelegateProvider = referNewJobsViewDelegateProvider;
  }

  @Override
  public ViewManager<ReferAndEarnData> get() {
    // The argument order must match provideViewDelegateViewManger's parameters. The four delegate
    // types differ, so a swapped pair fails to compile instead of wiring the wrong delegate.
    return Preconditions.checkNotNull(
        module.provideViewDelegateViewManger(
            referredCandidateJobViewDelegateProvider.get(),
            referredPointsViewDelegateProvider.get(),
            referAFriendViewDelegateProvider.get(),
            referNewJobsViewDelegateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same five arguments as the constructor in the same order. It only stores them, so it
   * is cheap to call while a component is being assembled.
   */
  public static Factory<ViewManager<ReferAndEarnData>> create(
      ReferCandidateDetailsModule module,
      Provider<ReferredCandidateJobViewDelegate> referredCandidateJobViewDelegateProvider,
      Provider<ReferredPointsViewDelegate> referredPointsViewDelegateProvider,
      Provider<ReferAFriendViewDelegate> referAFriendViewDelegateProvider,
      Provider<ReferNewJobsViewDelegate> referNewJobsViewDelegateProvider) {
    return new ReferCandidateDetailsModule_ProvideViewDelegateViewMangerFactory(
        module,
        referredCandidateJobViewDelegateProvider,
        referredPointsViewDelegateProvider,
        referAFriendViewDelegateProvider,
        referNewJobsViewDelegateProvider);
  }
}
