/*
 * Fills the three injected fields of an EditDiplomaFragment from providers. The shared-preference
 * service is assigned directly in injectMembers. The validator and presenter go through public
 * static helpers, which other code can call without an injector instance, the way
 * DegreeSuggestionFragment's injector calls its parent's helpers.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import com.brasator.candidate.base.views.RxValidator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.profile.contract.EditDiplomaContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class EditDiplomaFragment_MembersInjector
    implements MembersInjector<EditDiplomaFragment> {
  /**
   * Only references to the providers are stored; each get() is deferred until injection.
   */
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<RxValidator> rxValidatorProvider;

  private final Provider<EditDiplomaContract.UserActionListener> presenterProvider;

  public EditDiplomaFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<RxValidator> rxValidatorProvider,
      Provider<EditDiplomaContract.UserActionListener> presenterProvider) {

    this.sharedPrefServiceProvider = sharedPrefServiceProvider;

    this.rxValidatorProvider = rxValidatorProvider;

    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<EditDiplomaFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<RxValidator> rxValidatorProvider,
      Provider<EditDiplomaContract.UserActionListener> presenterProvider) {

    return new EditDiplomaFragment_MembersInjector(
            sharedPrefServiceProvider, rxValidatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditDiplomaFragment instance) {
    // A null target fails at once instead of at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.sharedPrefService = sharedPrefServiceProvider.get();

    // The helpers are called after sharedPrefService, but the fields are independent, so their
    // order carries no dependency.
    injectRxValidator(instance, rxValidatorProvider);

    injectPresenter(instance, presenterProvider);
  }

  /**
   * Each call performs one get() on the provider and writes the result straight into the fragment
   * field.
   */
  public static void injectRxValidator(
      EditDiplomaFragment instance, Provider<RxValidator> rxValidatorProvider) {
    instance.rxValidator = rxValidatorProvider.get();
  }

  public static void injectPresenter(
      EditDiplomaFragment instance, Provider<EditDiplomaContract.UserActionListener> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
