/*
 * Dagger Factory for ProfessionalInfoPresenter. get() takes a view and a use case from their
 * Providers, constructs the presenter and passes it through MembersInjectors.injectMembers with
 * the stored MembersInjector. The static create method is equivalent to calling the constructor.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.ui.authentication.interactors.ProfessionalInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfessionalInfoPresenter_Factory implements Factory<ProfessionalInfoPresenter> {
  private final MembersInjector<ProfessionalInfoPresenter> professionalInfoPresenterMembersInjector;

  private final Provider<ProfessionalInfoView> viewProvider;

  private final Provider<ProfessionalInfoUseCase> useCaseProvider;

  public ProfessionalInfoPresenter_Factory(
      MembersInjector<ProfessionalInfoPresenter> professionalInfoPresenterMembersInjector,
      Provider<ProfessionalInfoView> viewProvider,
      Provider<ProfessionalInfoUseCase> useCaseProvider) {
    this.professionalInfoPresenterMembersInjector = professionalInfoPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ProfessionalInfoPresenter get() {
    // Construction happens before member injection, so injected members are set on the finished
    // presenter. Nothing is cached, so each call returns a new instance.
    return MembersInjectors.injectMembers(
        professionalInfoPresenterMembersInjector,
        new ProfessionalInfoPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  public static Factory<ProfessionalInfoPresenter> create(
      MembersInjector<ProfessionalInfoPresenter> professionalInfoPresenterMembersInjector,
      Provider<ProfessionalInfoView> viewProvider,
      Provider<ProfessionalInfoUseCase> useCaseProvider) {
    return new ProfessionalInfoPresenter_Factory(
        professionalInfoPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
