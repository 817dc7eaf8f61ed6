/*
 * Builds MyWalletPresenter instances for the Dagger graph. get() takes a view and a use case from
 * their providers and calls the @Inject constructor. It then runs the members injector over the
 * new object before returning it, and each get() call makes a new presenter. create() is a static
 * way to build the factory from the same three collaborators.
 */
package com.brasator.candidate.ui.referandearn.presenters;

import com.brasator.candidate.ui.referandearn.views.activities.MyWalletView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyWalletPresenter_Factory implements Factory<MyWalletPresenter> {
  /**
   * Applied inside get() after construction, so any member injection runs once the constructor's
   * fields are already set.
   */
  private final MembersInjector<MyWalletPresenter> myWalletPresenterMembersInjector;

  private final Provider<MyWalletView> viewProvider;

  private final Provider<MyWalletUseCase> useCaseObjProvider;

  public MyWalletPresenter_Factory(
      MembersInjector<MyWalletPresenter> myWalletPresenterMembersInjector,
      Provider<MyWalletView> viewProvider,
      Provider<MyWalletUseCase> useCaseObjProvider) {
    this.myWalletPresenterMembersInjector = myWalletPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseObjProvider = useCaseObjProvider;
  }

  @Override
  public MyWalletPresenter get() {
    return MembersInjectors.injectMembers(
        myWalletPresenterMembersInjector,
        new MyWalletPresenter(viewProvider.get(), useCaseObjProvider.get()));
  }

  public static Factory<MyWalletPresenter> create(
      MembersInjector<MyWalletPresenter> myWalletPresenterMembersInjector,
      Provider<MyWalletView> viewProvider,
      Provider<MyWalletUseCase> useCaseObjProvider) {
    return new MyWalletPresenter_Factory(myWalletPresenterMembersInjector, viewProvider, useCaseObjProvider);
  }
}
