/*
 * Creates SimilarJobViewModel through its use-case constructor and then applies a members injector
 * to the new instance. Each get fetches a use case from the provider, constructs a fresh view
 * model and returns it after injection. The injector and provider are fixed at construction.
 */
package com.brasator.candidate.ui.similarjob.view.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SimilarJobViewModel_Factory implements Factory<SimilarJobViewModel> {
  private final MembersInjector<SimilarJobViewModel> similarJobViewModelMembersInjector;

  private final Provider<SimilarJobUseCase> useCaseProvider;

  public SimilarJobViewModel_Factory(
      MembersInjector<SimilarJobViewModel> similarJobViewModelMembersInjector,
      Provider<SimilarJobUseCase> useCaseProvider) {
    this.similarJobViewModelMembersInjector = similarJobViewModelMembersInjector;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SimilarJobViewModel get() {
    // Construction happens first, so injected fields are not yet set while the constructor runs.
    // MembersInjectors.injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        similarJobViewModelMembersInjector, new SimilarJobViewModel(useCaseProvider.get()));
  }

  public static Factory<SimilarJobViewModel> create(
      MembersInjector<SimilarJobViewModel> similarJobViewModelMembersInjector,
      Provider<SimilarJobUseCase> useCaseProvider) {
    return new SimilarJobViewModel_Factory(similarJobViewModelMembersInjector, useCaseProvider);
  }
}
