/*
 * Dagger Factory for PersonalInfoPresenter. get() pulls a view and a use case from their
 * Providers, constructs the presenter, and runs it through MembersInjectors.injectMembers with the
 * supplied MembersInjector before returning it. The static create method just calls the
 * constructor with the same three arguments.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.ui.authentication.interactors.PersonalInfoUseCase;
import com.brasator.candidate.ui.authentication.views.fragments.PersonalInfoView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalInfoPresenter_Factory implements Factory<PersonalInfoPresenter> {
  private final MembersInjector<PersonalInfoPresenter> personalInfoPresenterMembersInjector;

  private final Provider<PersonalInfoView> viewProvider;

  private final Provider<PersonalInfoUseCase> useCaseProvider;

  public PersonalInfoPresenter_Factory(
      MembersInjector<PersonalInfoPresenter> personalInfoPresenterMembersInjector,
      Provider<PersonalInfoView> viewProvider,
      Provider<PersonalInfoUseCase> useCaseProvider) {
    this.personalInfoPresenterMembersInjector = personalInfoPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PersonalInfoPresenter get() {
    // Constructor injection comes first, then member injection on the finished object. The factory
    // keeps no instance, so each get() builds a new presenter from freshly provided dependencies.
    return MembersInjectors.injectMembers(
        personalInfoPresenterMembersInjector,
        new PersonalInfoPresenter(viewProvider.get(), useCaseProvider.get()));
  }

  public static Factory<PersonalInfoPresenter> create(
      MembersInjector<PersonalInfoPresenter> personalInfoPresenterMembersInjector,
      Provider<PersonalInfoView> viewProvider,
      Provider<PersonalInfoUseCase> useCaseProvider) {
    return new PersonalInfoPresenter_Factory(
        personalInfoPresenterMembersInjector, viewProvider, useCaseProvider);
  }
}
