/*
 * Builds ReferAFriendViewDelegate instances for the Dagger graph. Each call to get takes a context
 * and a view from the two providers, constructs the delegate, and runs the members injector on it
 * before returning it. create is a static shorthand for the constructor.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.content.Context;
import android.view.View;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReferAFriendViewDelegate_Factory implements Factory<ReferAFriendViewDelegate> {
  private final MembersInjector<ReferAFriendViewDelegate> referAFriendViewDelegateMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<View> viewProvider;

  public ReferAFriendViewDelegate_Factory(
      MembersInjector<ReferAFriendViewDelegate> referAFriendViewDelegateMembersInjector,
      Provider<Context> contextProvider,
      Provider<View> viewProvider) {
    this.referAFriendViewDelegateMembersInjector = referAFriendViewDelegateMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReferAFriendViewDelegate get() {
    // Members are injected only after construction, so the constructor cannot use injected fields
    // such as tvReferAFriend or campaignId.
    return MembersInjectors.injectMembers(
            referAFriendViewDelegateMembersInjector,
            new ReferAFriendViewDelegate(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<ReferAFriendViewDelegate> create(
      MembersInjector<ReferAFriendViewDelegate> referAFriendViewDelegateMembersInjector,
      Provider<Context> contextProvider,
      Provider<View> viewProvider) {
    return new ReferAFriendViewDelegate_Factory(
        referAFriendViewDelegateMembersInjector, contextProvider, viewProvider);
  }
}
