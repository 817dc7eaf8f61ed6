/*
 * Supplies Dagger with the view manager for a list of refer-and-earn items. The constructor and
 * create only store the module and three providers, and nothing is built until get runs. Each get
 * call takes a loader, an error and a refer-a-job view delegate from their providers and passes
 * them to the module's provideViewManager.
 */
package com.brasator.candidate.ui.referandearn.di;

import com.brasator.candidate.base.views.ViewManager;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ErrorViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.LoaderViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferAJobViewDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ReferredJobModule_ProvideViewManagerFactory
    implements Factory<ViewManager<List<ReferAndEarnData>>> {
  /**
   * The module instance whose provideViewManager does the construction; it is kept because that
   * method is called on an instance.
   */
  private final ReferredJobModule module;

  private final Provider<LoaderViewDelegate> loaderViewDelegateProvider;

  private final Provider<ErrorViewDelegate> errorViewDelegateProvider;

  private final Provider<ReferAJobViewDelegate> referAJobViewDelegateProvider;

  public ReferredJobModule_ProvideViewManagerFactory(
      ReferredJobModule module,
      Provider<LoaderViewDelegate> loaderViewDelegateProvider,
      Provider<ErrorViewDelegate> errorViewDelegateProvider,
      Provider<ReferAJobViewDelegate> referAJobViewDelegateProvider) {
    this.module = module;
    this.loaderViewDelegateProvider = loaderViewDelegateProvider;
    this.errorViewDelegateProvider = errorViewDelegateProvider;
    this.referAJobViewDelegateProvider = referAJobViewDelegateProvider;
  }

  @Override
  public ViewManager<List<ReferAndEarnData>> get() {
    // Delegates are fetched in loader, error, refer-a-job order, matching provideViewManager's
    // parameters. A null result throws a NullPointerException carrying the message below instead
    // of being returned.
    return Preconditions.checkNotNull(
        module.provideViewManager(
            loaderViewDelegateProvider.get(),
            errorViewDelegateProvider.get(),
            referAJobViewDelegateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, but the result is typed as the Factory interface.
   */
  public static Factory<ViewManager<List<ReferAndEarnData>>> create(
      ReferredJobModule module,
      Provider<LoaderViewDelegate> loaderViewDelegateProvider,
      Provider<ErrorViewDelegate> errorViewDelegateProvider,
      Provider<ReferAJobViewDelegate> referAJobViewDelegateProvider) {
    return new ReferredJobModule_ProvideViewManagerFactory(
        module,
        loaderViewDelegateProvider,
        errorViewDelegateProvider,
        referAJobViewDelegateProvider);
  }
}
