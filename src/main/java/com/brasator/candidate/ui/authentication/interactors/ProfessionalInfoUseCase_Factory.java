/*
 * Supplies ProfessionalInfoUseCase objects to Dagger's object graph. It holds a provider for each
 * of the three constructor dependencies plus a members injector. Each get call builds a new use
 * case from the providers' current values and passes it through the injector before returning it.
 * Nothing is cached between calls.
 */
package com.brasator.candidate.ui.authentication.interactors;

import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfessionalInfoUseCase_Factory
    implements Factory<ProfessionalInfoUseCase> {
  /**
   * Applied to each newly built use case to fill injected members; its return value is what get
   * hands back.
   */
  private final MembersInjector<ProfessionalInfoUseCase>
      professionalInfoUseCaseMembersInjector;

  private final Provider<ExecutionThread> executionThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CandidateRepository> repositoryProvider;

  public ProfessionalInfoUseCase_Factory(
      MembersInjector<ProfessionalInfoUseCase>
          professionalInfoUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider) {
    this.professionalInfoUseCaseMembersInjector =
        professionalInfoUseCaseMembersInjector;
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfessionalInfoUseCase get() {
    // The arguments follow the constructor order: execution thread, post-execution thread, then
    // repository. They must change together with that constructor.
    return MembersInjectors.injectMembers(
        professionalInfoUseCaseMembersInjector,
        new ProfessionalInfoUseCase(
            executionThreadProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  /**
   * Static shortcut that does the same as the constructor, typed as the Factory interface.
   */
  public static Factory<ProfessionalInfoUseCase> create(
      MembersInjector<ProfessionalInfoUseCase>
          professionalInfoUseCaseMembersInjector,
      Provider<ExecutionThread> executionThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CandidateRepository> repositoryProvider) {
    return new ProfessionalInfoUseCase_Factory(
        professionalInfoUseCaseMembersInjector,
        executionThreadProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
