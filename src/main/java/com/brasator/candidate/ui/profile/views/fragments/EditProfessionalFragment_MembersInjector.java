/*
 * Fills the three injected fields of an EditProfessionalFragment from providers given at
 * construction or through create. injectMembers sets all three, with one get() from each provider
 * per call. The two static helpers each set a single field and leave the others as they were.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import com.brasator.candidate.base.views.RxValidator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.profile.contract.EditProfessionalContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfessionalFragment_MembersInjector
    implements MembersInjector<EditProfessionalFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;
  private final Provider<RxValidator> rxValidatorProvider;
  private final Provider<EditProfessionalContract.UserActionListener> userActionListenerProvider;

  public EditProfessionalFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<RxValidator> rxValidatorProvider,
      Provider<EditProfessionalContract.UserActionListener> userActionListenerProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.rxValidatorProvider = rxValidatorProvider;
    this.userActionListenerProvider = userActionListenerProvider;
  }

  public static MembersInjector<EditProfessionalFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<RxValidator> rxValidatorProvider,
      Provider<EditProfessionalContract.UserActionListener> userActionListenerProvider) {
    return new EditProfessionalFragment_MembersInjector(
        sharedPrefServiceProvider, rxValidatorProvider, userActionListenerProvider);
  }

  @Override
  public void injectMembers(EditProfessionalFragment instance) {
    // A null fragment throws a NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // EditProfessionalFragment does not declare sharedPrefService itself, so this assignment
    // reaches a field inherited from a superclass.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.rxValidator = rxValidatorProvider.get();
    instance.userActionListener = userActionListenerProvider.get();
  }

  /**
   * Sets only rxValidator with a single get(); userActionListener and sharedPrefService stay
   * untouched.
   */
  public static void injectRxValidator(
      EditProfessionalFragment instance, Provider<RxValidator> rxValidatorProvider) {
    instance.rxValidator = rxValidatorProvider.get();
  }

  /**
   * Counterpart for userActionListener alone. No static helper here sets sharedPrefService.
   */
  public static void injectUserActionListener(
      EditProfessionalFragment instance,
      Provider<EditProfessionalContract.UserActionListener> userActionListenerProvider) {
    instance.userActionListener = userActionListenerProvider.get();
  }
}
