/*
 * Builds the ViewManager over List<ReferAndEarnData> for the referred-candidate screen. Each get()
 * reads the loader, error and candidate-list delegates from their providers in that order and
 * passes them to the module's provideViewManager. The module then places them in the manager's
 * list in the same order. No manager is kept here, so each call builds a new one unless the
 * wrapping provider is scoped. A null result throws a NullPointerException.
 */
package com.brasator.candidate.ui.referandearn.di;

import com.brasator.candidate.base.views.ViewManager;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ErrorViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.LoaderViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferredCandidateViewDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ReferredCandidateModule_ProvideViewManagerFactory
    implements Factory<ViewManager<List<ReferAndEarnData>>> {
  private final ReferredCandidateModule module;

  private final Provider<LoaderViewDelegate> loaderViewDelegateProvider;

  private final Provider<ErrorViewDelegate> errorViewDelegateProvider;

  /**
   * Despite the field name, this holds the provider for a ReferredCandidateViewDelegate, which is
   * the third delegate handed to the module.
   */
  private final Provider<ReferredCandidateViewDelegate> referAJobViewDelegateProvider;

  public ReferredCandidateModule_ProvideViewManagerFactory(
      ReferredCandidateModule module,
      Provider<LoaderViewDelegate> loaderViewDelegateProvider,
      Provider<ErrorViewDelegate> errorViewDelegateProvider,
      Provider<ReferredCandidateViewDelegate> referAJobViewDelegateProvider) {
    this.module = module;
    this.loaderViewDelegateProvider = loaderViewDelegateProvider;
    this.errorViewDelegateProvider = errorViewDelegateProvider;
    this.referAJobViewDelegateProvider = referAJobViewDelegateProvider;
  }

  @Override
  public ViewManager<List<ReferAndEarnData>> get() {
    // The argument order matches provideViewManager: loader, error, list. The three types differ,
    // so a reordering would fail to compile.
    return Preconditions.checkNotNull(
        module.provideViewManager(
            loaderViewDelegateProvider.get(),
            errorViewDelegateProvider.get(),
            referAJobViewDelegateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * It only stores the four arguments; no delegate is created until get() runs.
   */
  public static Factory<ViewManager<List<ReferAndEarnData>>> create(
      ReferredCandidateModule module,
      Provider<LoaderViewDelegate> loaderViewDelegateProvider,
      Provider<ErrorViewDelegate> errorViewDelegateProvider,
      Provider<ReferredCandidateViewDelegate> referAJobViewDelegateProvider) {
    return new ReferredCandidateModule_ProvideViewManagerFactory(
        module, loaderViewDelegateProvider, errorViewDelegateProvider, referAJobViewDelegateProvider);
  }
}
