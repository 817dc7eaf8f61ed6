/*
 * Fills the three injectable fields of EditExperienceFragment from providers, calling get() once
 * per field on each injection. create and the constructor only store the providers; nothing is
 * resolved until injectMembers or one of the static single-field helpers runs.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import com.brasator.candidate.base.views.RxValidator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.profile.contract.EditExperienceContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditExperienceFragment_MembersInjector implements MembersInjector<EditExperienceFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<RxValidator> rxValidatorProvider;

  private final Provider<EditExperienceContract.UserActionListener> presenterProvider;

  public EditExperienceFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<RxValidator> rxValidatorProvider,
      Provider<EditExperienceContract.UserActionListener> presenterProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.rxValidatorProvider = rxValidatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditExperienceFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<RxValidator> rxValidatorProvider,
      Provider<EditExperienceContract.UserActionListener> presenterProvider) {
    return new EditExperienceFragment_MembersInjector(
        sharedPrefServiceProvider, rxValidatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditExperienceFragment instance) {
    // A null target fails fast with a message instead of failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in declaration order; each provider decides whether get() returns a
    // shared or a new instance.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.rxValidator = rxValidatorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets a single field without touching the others, for callers that inject fields one at a time.
   */
  public static void injectRxValidator(
      EditExperienceFragment instance, Provider<RxValidator> rxValidatorProvider) {
    instance.rxValidator = rxValidatorProvider.get();
  }

  public static void injectPresenter(
      EditExperienceFragment instance,
      Provider<EditExperienceContract.UserActionListener> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
