/*
 * Builds ReferNewJobsViewDelegate instances for Dagger. Each get call takes a Context and a View
 * from the providers, constructs a new delegate, and passes it through the members injector before
 * returning it. The static create method is a shortcut that wraps the three dependencies in a new
 * factory.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.content.Context;
import android.view.View;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReferNewJobsViewDelegate_Factory implements Factory<ReferNewJobsViewDelegate> {
  private final MembersInjector<ReferNewJobsViewDelegate> referNewJobsViewDelegateMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<View> viewProvider;

  public ReferNewJobsViewDelegate_Factory(
      MembersInjector<ReferNewJobsViewDelegate> referNewJobsViewDelegateMembersInjector,
      Provider<Context> contextProvider,
      Provider<View> viewProvider) {
    this.referNewJobsViewDelegateMembersInjector = referNewJobsViewDelegateMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReferNewJobsViewDelegate get() {
    // Each call produces a separate delegate, because the providers are queried every time.
    return MembersInjectors.injectMembers(
        referNewJobsViewDelegateMembersInjector,
        new ReferNewJobsViewDelegate(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<ReferNewJobsViewDelegate> create(
      MembersInjector<ReferNewJobsViewDelegate> referNewJobsViewDelegateMembersInjector,
      Provider<Context> contextProvider,
      Provider<View> viewProvider) {
    return new ReferNewJobsViewDelegate_Factory(
        referNewJobsViewDelegateMembersInjector, contextProvider, viewProvider);
  }
}
