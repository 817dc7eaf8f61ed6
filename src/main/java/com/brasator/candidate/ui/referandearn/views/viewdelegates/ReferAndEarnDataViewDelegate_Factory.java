/*
 * Builds ReferAndEarnDataViewDelegate instances for Dagger. Each get call pulls a Context and a
 * View from the two providers, constructs a new delegate, and runs the members injector on it
 * before returning. Every call therefore yields a fresh delegate. The static create method wraps
 * the same three dependencies in a new factory.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.content.Context;
import android.view.View;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReferAndEarnDataViewDelegate_Factory implements Factory<ReferAndEarnDataViewDelegate> {
  private final MembersInjector<ReferAndEarnDataViewDelegate> referAndEarnDataViewDelegateMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<View> viewProvider;

  public ReferAndEarnDataViewDelegate_Factory(
      MembersInjector<ReferAndEarnDataViewDelegate> referAndEarnDataViewDelegateMembersInjector, Provider<Context> contextProvider, Provider<View> viewProvider) {
    this.referAndEarnDataViewDelegateMembersInjector = referAndEarnDataViewDelegateMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReferAndEarnDataViewDelegate get() {
    // The providers are read again on each call, context before view, and nothing is cached
    // between calls.
    return MembersInjectors.injectMembers(
        referAndEarnDataViewDelegateMembersInjector, new ReferAndEarnDataViewDelegate(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<ReferAndEarnDataViewDelegate> create(
      MembersInjector<ReferAndEarnDataViewDelegate> referAndEarnDataViewDelegateMembersInjector, Provider<Context> contextProvider, Provider<View> viewProvider) {
    return new ReferAndEarnDataViewDelegate_Factory(referAndEarnDataViewDelegateMembersInjector, contextProvider, viewProvider);
  }
}
