/*
 * Builds MyWalletDataViewDelegate instances for the Dagger graph. Each call to get takes a context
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

public final class MyWalletDataViewDelegate_Factory implements Factory<MyWalletDataViewDelegate> {
  private final MembersInjector<MyWalletDataViewDelegate> myWalletDataViewDelegateMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<View> viewProvider;

  public MyWalletDataViewDelegate_Factory(
      MembersInjector<MyWalletDataViewDelegate> myWalletDataViewDelegateMembersInjector,
      Provider<Context> contextProvider,
      Provider<View> viewProvider) {
    this.myWalletDataViewDelegateMembersInjector = myWalletDataViewDelegateMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyWalletDataViewDelegate get() {
    // Members are injected only after construction, so the delegate's constructor cannot use
    // injected fields such as rvTransactions.
    return MembersInjectors.injectMembers(
            myWalletDataViewDelegateMembersInjector,
            new MyWalletDataViewDelegate(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Same as calling the constructor; offered so callers can build the factory through one static
   * entry point.
   */
  public static Factory<MyWalletDataViewDelegate> create(
      MembersInjector<MyWalletDataViewDelegate> myWalletDataViewDelegateMembersInjector,
      Provider<Context> contextProvider,
      Provider<View> viewProvider) {
    return new MyWalletDataViewDelegate_Factory(
        myWalletDataViewDelegateMembersInjector, contextProvider, viewProvider);
  }
}
