/*
 * Resolves the Named ReferAFriend view through ReferCandidateDetailsModule.provideReferAFriendView
 * each time get is called. If the fragment finds no view for that id, the not-null check throws a
 * NullPointerException instead.
 */
package com.brasator.candidate.ui.referandearn.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferCandidateDetailsModule_ProvideReferAFriendViewFactory implements Factory<View> {
  private final ReferCandidateDetailsModule module;

  public ReferCandidateDetailsModule_ProvideReferAFriendViewFactory(ReferCandidateDetailsModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return Preconditions.checkNotNull(
        module.provideReferAFriendView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<View> create(ReferCandidateDetailsModule module) {
    return new ReferCandidateDetailsModule_ProvideReferAFriendViewFactory(module);
  }
}
