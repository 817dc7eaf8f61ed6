/*
 * Builds ErrorViewDelegate instances for the Dagger graph. Each call to get takes a context and a
 * view from the two providers, constructs the delegate, and runs the members injector on it before
 * returning it. create is a static shorthand for the constructor, with the same three arguments.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.content.Context;
import android.view.View;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ErrorViewDelegate_Factory implements Factory<ErrorViewDelegate> {
  private final MembersInjector<ErrorViewDelegate> errorViewDelegateMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<View> viewProvider;

  public ErrorViewDelegate_Factory(
      MembersInjector<ErrorViewDelegate> errorViewDelegateMembersInjector,
      Provider<Context> contextProvider,
      Provider<View> viewProvider) {
    this.errorViewDelegateMembersInjector = errorViewDelegateMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ErrorViewDelegate get() {
    // Members are injected only after construction, so the delegate's constructor cannot use
    // injected fields.
    return MembersInjectors.injectMembers(
            errorViewDelegateMembersInjector,
            new ErrorViewDelegate(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<ErrorViewDelegate> create(
      MembersInjector<ErrorViewDelegate> errorViewDelegateMembersInjector,
      Provider<Context> contextProvider,
      Provider<View> viewProvider) {
    return new ErrorViewDelegate_Factory(
        errorViewDelegateMembersInjector, contextProvider, viewProvider);
  }
}
