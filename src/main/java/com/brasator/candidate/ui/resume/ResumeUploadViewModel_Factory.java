/*
 * Builds ResumeUploadViewModel instances for dependency injection. get takes the background
 * thread, main thread and repository from their providers, calls the injected constructor and then
 * runs the members injector on the new instance before returning it. create is the static entry
 * point that wires the four dependencies into a factory.
 */
package com.brasator.candidate.ui.resume;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResumeUploadViewModel_Factory implements Factory<ResumeUploadViewModel> {
  /**
   * Runs after construction so that any field injection declared on ResumeUploadViewModel or its
   * supertypes is applied.
   */
  private final MembersInjector<ResumeUploadViewModel> resumeUploadViewModelMembersInjector;

  private final Provider<ExecutionThread> backgroundProvider;

  private final Provider<PostExecutionThread> mainProvider;

  private final Provider<CandidateRepository> candidateRepositoryProvider;

  public ResumeUploadViewModel_Factory(
      MembersInjector<ResumeUploadViewModel> resumeUploadViewModelMembersInjector,
      Provider<ExecutionThread> backgroundProvider,
      Provider<PostExecutionThread> mainProvider,
      Provider<CandidateRepository> candidateRepositoryProvider) {
    this.resumeUploadViewModelMembersInjector = resumeUploadViewModelMembersInjector;
    this.backgroundProvider = backgroundProvider;
    this.mainProvider = mainProvider;
    this.candidateRepositoryProvider = candidateRepositoryProvider;
  }

  @Override
  public ResumeUploadViewModel get() {
    // Each get makes a new view model; any reuse within the activity scope is left to whatever
    // wraps this factory.
    return MembersInjectors.injectMembers(
        resumeUploadViewModelMembersInjector,
        new ResumeUploadViewModel(
            backgroundProvider.get(), mainProvider.get(), candidateRepositoryProvider.get()));
  }

  public static Factory<ResumeUploadViewModel> create(
      MembersInjector<ResumeUploadViewModel> resumeUploadViewModelMembersInjector,
      Provider<ExecutionThread> backgroundProvider,
      Provider<PostExecutionThread> mainProvider,
      Provider<CandidateRepository> candidateRepositoryProvider) {
    return new ResumeUploadViewModel_Factory(
        resumeUploadViewModelMembersInjector,
        backgroundProvider,
        mainProvider,
        candidateRepositoryProvider);
  }
}
