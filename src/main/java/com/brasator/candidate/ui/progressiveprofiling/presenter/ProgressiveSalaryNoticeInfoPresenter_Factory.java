/*
 * Creates ProgressiveSalaryNoticeInfoPresenter objects on request. Its get method reads a view and
 * a use case from the two providers, passes them to the constructor, and then runs the members
 * injector on the result before returning it. The factory keeps only the providers and the
 * injector, so each get call returns a separate presenter. The static create method does the same
 * wiring as the public constructor.
 */
package com.brasator.candidate.ui.progressiveprofiling.presenter;

import com.brasator.candidate.ui.progressiveprofiling.ProgressiveContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProgressiveSalaryNoticeInfoPresenter_Factory
    implements Factory<ProgressiveSalaryNoticeInfoPresenter> {
  private final MembersInjector<ProgressiveSalaryNoticeInfoPresenter>
      progressiveSalaryNoticeInfoPresenterMembersInjector;

  private final Provider<ProgressiveContract.SalaryNoticeInfoView> viewProvider;

  private final Provider<ProgressiveProfilingUseCase> useCaseProvider;

  public ProgressiveSalaryNoticeInfoPresenter_Factory(
      MembersInjector<ProgressiveSalaryNoticeInfoPresenter>
          progressiveSalaryNoticeInfoPresenterMembersInjector,
      Provider<ProgressiveContract.SalaryNoticeInfoView> viewProvider,
      Provider<ProgressiveProfilingUseCase> useCaseProvider) {
    this.progressiveSalaryNoticeInfoPresenterMembersInjector =
        progressiveSalaryNoticeInfoPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ProgressiveSalaryNoticeInfoPresenter get() {
    // Runs the providers in argument order, view first, and only then completes field injection on
    // the constructed presenter.
    return MembersInjectors.injectMembers(
        progressiveSalaryNoticeInfoPresenterMembersInjector,
        new ProgressiveSalaryNoticeInfoPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  /**
   * Lets callers hold the factory through the Factory interface instead of the concrete class.
   */
  public static Factory<ProgressiveSalaryNoticeInfoPresenter> create(
      MembersInjector<ProgressiveSalaryNoticeInfoPresenter>
          progressiveSalaryNoticeInfoPresenterMembersInjector,
      Provider<ProgressiveContract.SalaryNoticeInfoView> viewProvider,
      Provider<ProgressiveProfilingUseCase> useCaseProvider) {
    return new ProgressiveSalaryNoticeInfoPresenter_Factory(
        progressiveSalaryNoticeInfoPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
