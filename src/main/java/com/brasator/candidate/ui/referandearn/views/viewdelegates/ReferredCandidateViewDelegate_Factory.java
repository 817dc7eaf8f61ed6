/*
 * Supplies ReferredCandidateViewDelegate instances to the dependency injection graph. Each get
 * call reads a fresh Context and root View from the two providers, passes them to the delegate's
 * constructor, then runs the members injector on the new object before returning it, so every call
 * yields a separate delegate. The static create method only wraps the three dependencies in a new
 * factory, and nothing is cached between calls.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.content.Context;
import android.view.View;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReferredCandidateViewDelegate_Factory
    implements Factory<ReferredCandidateViewDelegate> {
  private final MembersInjector<ReferredCandidateViewDelegate>
      referredCandidateViewDelegateMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<View> viewProvider;

  public ReferredCandidateViewDelegate_Factory(
      MembersInjector<ReferredCandidateViewDelegate> referredCandidateViewDelegateMembersInjector,
      Provider<Context> contextProvider,
      Provider<View> viewProvider) {
    this.referredCandidateViewDelegateMembersInjector =
        referredCandidateViewDelegateMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReferredCandidateViewDelegate get() {
    // The constructor runs first and member injection second, so injected members are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        referredCandidateViewDelegateMembersInjector,
        new ReferredCandidateViewDelegate(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<ReferredCandidateViewDelegate> create(
      MembersInjector<ReferredCandidateViewDelegate> referredCandidateViewDelegateMembersInjector,
      Provider<Context> contextProvider,
      Provider<View> viewProvider) {
    return new ReferredCandidateViewDelegate_Factory(
        referredCandidateViewDelegateMembersInjector, contextProvider, viewProvider);
  }
}
