/*
 * Builds the refer-and-earn screen's ViewManager of ReferAndEarnData by calling
 * ReferAndEarnModule.provideViewManager on every get. It stores the module plus providers for the
 * loader, the error and the ReferAndEarnDataViewDelegate. Those are resolved in that order at call
 * time and passed through unchanged, so the module lists them in the same order. No result is
 * cached, so each get calls the module again.
 */
package com.brasator.candidate.ui.referandearn.di;

import com.brasator.candidate.base.views.ViewManager;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ErrorViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.LoaderViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferAndEarnDataViewDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferAndEarnModule_ProvideViewManagerFactory implements Factory<ViewManager<ReferAndEarnData>> {
  private final ReferAndEarnModule module;

  private final Provider<LoaderViewDelegate> loaderViewDelegateProvider;

  private final Provider<ErrorViewDelegate> errorViewDelegateProvider;

  private final Provider<ReferAndEarnDataViewDelegate> referAndEearnDataViewDelegateProvider;

  public ReferAndEarnModule_ProvideViewManagerFactory(
      ReferAndEarnModule module,
      Provider<LoaderViewDelegate> loaderViewDelegateProvider,
      Provider<ErrorViewDelegate> errorViewDelegateProvider,
      Provider<ReferAndEarnDataViewDelegate> referAndEearnDataViewDelegateProvider) {
    this.module = module;
    this.loaderViewDelegateProvider = loaderViewDelegateProvider;
    this.errorViewDelegateProvider = errorViewDelegateProvider;
    this.referAndEearnDataViewDelegateProvider = referAndEearnDataViewDelegateProvider;
  }

  @Override
  public ViewManager<ReferAndEarnData> get() {
    // A null ViewManager from the module triggers a NullPointerException carrying this message
    // instead of being injected.
    return Preconditions.checkNotNull(
        module.provideViewManager(
            loaderViewDelegateProvider.get(),
            errorViewDelegateProvider.get(),
            referAndEearnDataViewDelegateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the providers stay unresolved until get is called, so no delegate is
   * created along with the factory.
   */
  public static Factory<ViewManager<ReferAndEarnData>> create(
      ReferAndEarnModule module,
      Provider<LoaderViewDelegate> loaderViewDelegateProvider,
      Provider<ErrorViewDelegate> errorViewDelegateProvider,
      Provider<ReferAndEarnDataViewDelegate> referAndEearnDataViewDelegateProvider) {
    return new ReferAndEarnModule_ProvideViewManagerFactory(
        module,
        loaderViewDelegateProvider,
        errorViewDelegateProvider,
        referAndEearnDataViewDelegateProvider);
  }
}
