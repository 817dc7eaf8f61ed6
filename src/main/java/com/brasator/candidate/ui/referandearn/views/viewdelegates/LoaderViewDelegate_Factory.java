/*
 * Builds LoaderViewDelegate instances for the Dagger graph. Each call to get takes a context and a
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

public final class LoaderViewDelegate_Factory implements Factory<LoaderViewDelegate> {
  private final MembersInjector<LoaderViewDelegate> loaderViewDelegateMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<View> viewProvider;

  public LoaderViewDelegate_Factory(
      MembersInjector<LoaderViewDelegate> loaderViewDelegateMembersInjector,
      Provider<Context> contextProvider,
      Provider<View> viewProvider) {
    this.loaderViewDelegateMembersInjector = loaderViewDelegateMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoaderViewDelegate get() {
    // Members are injected only after construction, so the delegate's constructor cannot use
    // injected fields.
    return MembersInjectors.injectMembers(
            loaderViewDelegateMembersInjector,
            new LoaderViewDelegate(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<LoaderViewDelegate> create(
      MembersInjector<LoaderViewDelegate> loaderViewDelegateMembersInjector,
      Provider<Context> contextProvider,
      Provider<View> viewProvider) {
    return new LoaderViewDelegate_Factory(
        loaderViewDelegateMembersInjector, contextProvider, viewProvider);
  }
}
