/*
 * Builds CreatePasswordPresenter instances for Dagger. Each get() call pulls a use case and a view
 * from the held providers, passes them to the constructor, and then runs the members injector on
 * the result, so field injection happens after construction. create() is the static entry point
 * that wires the three providers in.
 */
package com.brasator.candidate.ui.authentication.presenters;

import com.brasator.candidate.ui.authentication.views.fragments.CreatePasswordView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreatePasswordPresenter_Factory implements Factory<CreatePasswordPresenter> {
  private final MembersInjector<CreatePasswordPresenter> createPasswordPresenterMembersInjector;
  private final Provider<CreatePasswordUseCase> useCaseProvider;
  private final Provider<CreatePasswordView> viewProvider;

  public CreatePasswordPresenter_Factory(
      MembersInjector<CreatePasswordPresenter> createPasswordPresenterMembersInjector,
      Provider<CreatePasswordUseCase> useCaseProvider,
      Provider<CreatePasswordView> viewProvider) {
    this.createPasswordPresenterMembersInjector = createPasswordPresenterMembersInjector;
    this.useCaseProvider = useCaseProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Returns a new presenter on every call, so any sharing of one presenter has to be arranged
   * outside this class.
   */
  @Override
  public CreatePasswordPresenter get() {
    CreatePasswordPresenter instance =
        new CreatePasswordPresenter(useCaseProvider.get(), viewProvider.get());
    // Field injection runs only after the constructor returns, so constructor code cannot see
    // injected fields.
    MembersInjectors.injectMembers(createPasswordPresenterMembersInjector, instance);
    return instance;
  }

  public static Factory<CreatePasswordPresenter> create(
      MembersInjector<CreatePasswordPresenter> createPasswordPresenterMembersInjector,
      Provider<CreatePasswordUseCase> useCaseProvider,
      Provider<CreatePasswordView> viewProvider) {
    return new CreatePasswordPresenter_Factory(
        createPasswordPresenterMembersInjector, useCaseProvider, viewProvider);
  }
}
