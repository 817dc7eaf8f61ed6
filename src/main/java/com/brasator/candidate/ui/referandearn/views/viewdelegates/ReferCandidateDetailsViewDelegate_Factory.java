/*
 * Creates ReferCandidateDetailsViewDelegate instances for Dagger. Each get call asks three
 * providers for a Context, a View and a ViewManager, and builds a new delegate from them. It then
 * runs the members injector on the delegate before returning it, so field injection happens after
 * construction. The static create method wraps the same four dependencies in a new factory, and
 * each instance keeps them in final fields.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.content.Context;
import android.view.View;

import com.brasator.candidate.base.views.ViewManager;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReferCandidateDetailsViewDelegate_Factory
    implements Factory<ReferCandidateDetailsViewDelegate> {
  private final MembersInjector<ReferCandidateDetailsViewDelegate>
      referCandidateDetailsViewDelegateMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<View> viewProvider;

  /**
   * Supplies the ViewManager that the delegate forwards bind and onCreate to. Whether each get
   * returns a new manager depends on how this provider is bound.
   */
  private final Provider<ViewManager<ReferAndEarnData>> viewManagerProvider;

  public ReferCandidateDetailsViewDelegate_Factory(
      MembersInjector<ReferCandidateDetailsViewDelegate>
          referCandidateDetailsViewDelegateMembersInjector,
      Provider<Context> contextProvider,
      Provider<View> viewProvider,
      Provider<ViewManager<ReferAndEarnData>> viewManagerProvider) {
    this.referCandidateDetailsViewDelegateMembersInjector =
        referCandidateDetailsViewDelegateMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.viewManagerProvider = viewManagerProvider;
  }

  @Override
  public ReferCandidateDetailsViewDelegate get() {
    // The constructor arguments are evaluated in order: context, then view, then manager.
    return MembersInjectors.injectMembers(
        referCandidateDetailsViewDelegateMembersInjector,
        new ReferCandidateDetailsViewDelegate(
            contextProvider.get(), viewProvider.get(), viewManagerProvider.get()));
  }

  public static Factory<ReferCandidateDetailsViewDelegate> create(
      MembersInjector<ReferCandidateDetailsViewDelegate>
          referCandidateDetailsViewDelegateMembersInjector,
      Provider<Context> contextProvider,
      Provider<View> viewProvider,
      Provider<ViewManager<ReferAndEarnData>> viewManagerProvider) {
    return new ReferCandidateDetailsViewDelegate_Factory(
        referCandidateDetailsViewDelegateMembersInjector,
        contextProvider,
        viewProvider,
        viewManagerProvider);
  }
}
