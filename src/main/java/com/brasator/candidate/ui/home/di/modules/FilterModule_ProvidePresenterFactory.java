/*
 * Produces a FilterPresenter by pulling a JobSearchUseCase from its provider and passing it to
 * FilterModule.providePresenter; the static create and the constructor build the same factory.
 */
package com.brasator.candidate.ui.home.di.modules;

import com.brasator.candidate.ui.home.presenters.FilterPresenter;
import com.brasator.candidate.ui.home.presenters.JobSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterModule_ProvidePresenterFactory implements Factory<FilterPresenter> {
  private final FilterModule module;
  private final Provider<JobSearchUseCase> jobSearchUseCaseProvider;

  public FilterModule_ProvidePresenterFactory(
      FilterModule module, Provider<JobSearchUseCase> jobSearchUseCaseProvider) {
    this.module = module;
    this.jobSearchUseCaseProvider = jobSearchUseCaseProvider;
  }

  @Override
  public FilterPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(jobSearchUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterPresenter> create(
      FilterModule module, Provider<JobSearchUseCase> jobSearchUseCaseProvider) {
    return new FilterModule_ProvidePresenterFactory(module, jobSearchUseCaseProvider);
  }
}
