/*
 * Supplies the Named fragment ViewManager of ReferAndEarnData by calling
 * ReferCandidateDetailsModule.provideFragmentViewManager on each get. The factory keeps the module
 * and providers for the loader, the error and the ReferCandidateDetailsViewDelegate. get resolves
 * them left to right at call time, and the module lists them in that same order. Nothing is stored
 * between calls, so every get reaches the module.
 */
package com.brasator.candidate.ui.referandearn.di;

import com.brasator.candidate.base.views.ViewManager;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ErrorViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.LoaderViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferCandidateDetailsViewDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferCandidateDetailsModule_ProvideFragmentViewManagerFactory
    implements Factory<ViewManager<ReferAndEarnData>> {
  private final ReferCandidateDetailsModule module;

  private final Provider<LoaderViewDelegate> loaderViewDelegateProvider;

  private final Provider<ErrorViewDelegate> errorViewDelegateProvider;

  /**
   * Provides the details delegate, which ends up third in the manager after loader and error.
   */
  private final Provider<ReferCandidateDetailsViewDelegate> referCandidateDetailsViewDelegateProvider;

  public ReferCandidateDetailsModule_ProvideFragmentViewManagerFactory(
      ReferCandidateDetailsModule module,
      Provider<LoaderViewDelegate> loaderViewDelegateProvider,
      Provider<ErrorViewDelegate> errorViewDelegateProvider,
      Provider<ReferCandidateDetailsViewDelegate> referCandidateDetailsViewDelegateProvider) {
    this.module = module;
    this.loaderViewDelegateProvider = loaderViewDelegateProvider;
    this.errorViewDelegateProvider = errorViewDelegateProvider;
    this.referCandidateDetailsViewDelegateProvider = referCandidateDetailsViewDelegateProvider;
  }

  @Override
  public ViewManager<ReferAndEarnData> get() {
    // A null return from the module is turned into a NullPointerException with this message, and a
    // non-null manager is returned as is.
    return Preconditions.checkNotNull(
        module.provideFragmentViewManager(
            loaderViewDelegateProvider.get(),
            errorViewDelegateProvider.get(),
            referCandidateDetailsViewDelegateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; no provider is queried here, so delegates are created only when
   * get runs.
   */
  public static Factory<ViewManager<ReferAndEarnData>> create(
      ReferCandidateDetailsModule module,
      Provider<LoaderViewDelegate> loaderViewDelegateProvider,
      Provider<ErrorViewDelegate> errorViewDelegateProvider,
      Provider<ReferCandidateDetailsViewDelegate> referCandidateDetailsViewDelegateProvider) {
    return new ReferCandidateDetailsModule_ProvideFragmentViewManagerFactory(
        module,
        loaderViewDelegateProvider,
        errorViewDelegateProvider,
        referCandidateDetailsViewDelegateProvider);
  }
}
