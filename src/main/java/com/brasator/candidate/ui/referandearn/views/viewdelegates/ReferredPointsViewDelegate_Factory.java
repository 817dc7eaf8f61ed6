/*
 * Supplies ReferredPointsViewDelegate instances to the dependency injection graph. Each get call
 * takes a fresh Context and root View from its providers, constructs a new delegate with them and
 * then runs the members injector on it before returning, so callers receive a new instance every
 * time. The static create method only bundles the three dependencies into a new factory.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.content.Context;
import android.view.View;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReferredPointsViewDelegate_Factory
    implements Factory<ReferredPointsViewDelegate> {
  private final MembersInjector<ReferredPointsViewDelegate> referredPointsViewDelegateMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<View> viewProvider;

  public ReferredPointsViewDelegate_Factory(
      MembersInjector<ReferredPointsViewDelegate> referredPointsViewDelegateMembersInjector,
      Provider<Context> contextProvider,
      Provider<View> viewProvider) {
    this.referredPointsViewDelegateMembersInjector = referredPointsViewDelegateMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReferredPointsViewDelegate get() {
    // Injection of members happens after construction, so the constructor cannot rely on injected
    // members.
    return MembersInjectors.injectMembers(
        referredPointsViewDelegateMembersInjector,
        new ReferredPointsViewDelegate(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<ReferredPointsViewDelegate> create(
      MembersInjector<ReferredPointsViewDelegate> referredPointsViewDelegateMembersInjector,
      Provider<Context> contextProvider,
      Provider<View> viewProvider) {
    return new ReferredPointsViewDelegate_Factory(
        referredPointsViewDelegateMembersInjector, contextProvider, viewProvider);
  }
}
