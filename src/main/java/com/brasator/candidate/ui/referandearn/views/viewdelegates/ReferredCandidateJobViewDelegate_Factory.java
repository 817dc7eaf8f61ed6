/*
 * Builds ReferredCandidateJobViewDelegate instances for Dagger. Each get call takes a Context and
 * a View from the providers, constructs a new delegate, and runs the members injector on it before
 * returning it. The static create method wraps the same three dependencies in a new factory, which
 * keeps them in final fields.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.content.Context;
import android.view.View;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReferredCandidateJobViewDelegate_Factory
    implements Factory<ReferredCandidateJobViewDelegate> {
  private final MembersInjector<ReferredCandidateJobViewDelegate>
      referredCandidateJobViewDelegateMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<View> viewProvider;

  public ReferredCandidateJobViewDelegate_Factory(
      MembersInjector<ReferredCandidateJobViewDelegate>
          referredCandidateJobViewDelegateMembersInjector,
      Provider<Context> contextProvider,
      Provider<View> viewProvider) {
    this.referredCandidateJobViewDelegateMembersInjector =
        referredCandidateJobViewDelegateMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReferredCandidateJobViewDelegate get() {
    // Because the providers are asked again on every call, each delegate may get its own View,
    // depending on how that provider is bound.
    return MembersInjectors.injectMembers(
        referredCandidateJobViewDelegateMembersInjector,
        new ReferredCandidateJobViewDelegate(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<ReferredCandidateJobViewDelegate> create(
      MembersInjector<ReferredCandidateJobViewDelegate>
          referredCandidateJobViewDelegateMembersInjector,
      Provider<Context> contextProvider,
      Provider<View> viewProvider) {
    return new ReferredCandidateJobViewDelegate_Factory(
        referredCandidateJobViewDelegateMembersInjector, contextProvider, viewProvider);
  }
}
