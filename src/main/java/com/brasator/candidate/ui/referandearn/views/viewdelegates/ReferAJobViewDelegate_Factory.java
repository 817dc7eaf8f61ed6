/*
 * Builds ReferAJobViewDelegate instances for the Dagger graph. Each call to get takes a context
 * and a view from the two providers, constructs the delegate, and runs the members injector on it
 * before returning it. create is a static shorthand for the constructor, with the same three
 * arguments.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.content.Context;
import android.view.View;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReferAJobViewDelegate_Factory implements Factory<ReferAJobViewDelegate> {
  private final MembersInjector<ReferAJobViewDelegate> referAJobViewDelegateMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<View> viewProvider;

  public ReferAJobViewDelegate_Factory(
      MembersInjector<ReferAJobViewDelegate> referAJobViewDelegateMembersInjector,
      Provider<Context> contextProvider,
      Provider<View> viewProvider) {
    this.referAJobViewDelegateMembersInjector = referAJobViewDelegateMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReferAJobViewDelegate get() {
    // Members are injected only after construction, so the delegate's constructor cannot use
    // injected fields.
    return MembersInjectors.injectMembers(
            referAJobViewDelegateMembersInjector,
            new ReferAJobViewDelegate(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<ReferAJobViewDelegate> create(
      MembersInjector<ReferAJobViewDelegate> referAJobViewDelegateMembersInjector,
      Provider<Context> contextProvider,
      Provider<View> viewProvider) {
    return new ReferAJobViewDelegate_Factory(
        referAJobViewDelegateMembersInjector, contextProvider, viewProvider);
  }
}
