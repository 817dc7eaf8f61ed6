/*
 * Supplies a ViewManager of ReferAndEarnData by asking MyWalletModule.provideViewManager for one
 * on each get call. The factory holds the module and three delegate providers. get pulls a loader,
 * an error and a MyWalletDataViewDelegate from them, in that order, and hands them to the module.
 * It then rejects a null result. Nothing is cached between calls, so every get reaches the module
 * again.
 */
package com.brasator.candidate.ui.referandearn.di;

import com.brasator.candidate.base.views.ViewManager;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ErrorViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.LoaderViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.MyWalletDataViewDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWalletModule_ProvideViewManagerFactory implements Factory<ViewManager<ReferAndEarnData>> {
  private final MyWalletModule module;

  private final Provider<LoaderViewDelegate> loaderViewDelegateProvider;

  private final Provider<ErrorViewDelegate> errorViewDelegateProvider;

  private final Provider<MyWalletDataViewDelegate> myWalletDataViewDelegateProvider;

  public MyWalletModule_ProvideViewManagerFactory(
      MyWalletModule module,
      Provider<LoaderViewDelegate> loaderViewDelegateProvider,
      Provider<ErrorViewDelegate> errorViewDelegateProvider,
      Provider<MyWalletDataViewDelegate> myWalletDataViewDelegateProvider) {
    this.module = module;
    this.loaderViewDelegateProvider = loaderViewDelegateProvider;
    this.errorViewDelegateProvider = errorViewDelegateProvider;
    this.myWalletDataViewDelegateProvider = myWalletDataViewDelegateProvider;
  }

  @Override
  public ViewManager<ReferAndEarnData> get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a caller never receives a null manager.
    return Preconditions.checkNotNull(
        module.provideViewManager(
            loaderViewDelegateProvider.get(),
            errorViewDelegateProvider.get(),
            myWalletDataViewDelegateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor; the providers stay unresolved until get
   * runs, so no delegate is created when the factory is.
   */
  public static Factory<ViewManager<ReferAndEarnData>> create(
      MyWalletModule module,
      Provider<LoaderViewDelegate> loaderViewDelegateProvider,
      Provider<ErrorViewDelegate> errorViewDelegateProvider,
      Provider<MyWalletDataViewDelegate> myWalletDataViewDelegateProvider) {
    return new MyWalletModule_ProvideViewManagerFactory(
        module,
        loaderViewDelegateProvider,
        errorViewDelegateProvider,
        myWalletDataViewDelegateProvider);
  }
}
