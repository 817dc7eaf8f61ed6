/*
 * Dagger members injector for ProfessionalInfoFragment. It holds one Provider per injected field,
 * and injectMembers takes a value from each Provider and writes it straight into the fragment's
 * field. create is a static factory around the four Providers. The static inject methods each set
 * just one field.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.authentication.presenters.ProfessionalInfoPresenter;
import com.mobsandgeeks.saripaar.Validator;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfessionalInfoFragment_MembersInjector
    implements MembersInjector<ProfessionalInfoFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<RxPermissions> permissionsProvider;

  private final Provider<ProfessionalInfoPresenter> presenterProvider;

  private final Provider<Validator> validatorProvider;

  public ProfessionalInfoFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<RxPermissions> permissionsProvider,
      Provider<ProfessionalInfoPresenter> presenterProvider,
      Provider<Validator> validatorProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.permissionsProvider = permissionsProvider;
    this.presenterProvider = presenterProvider;
    this.validatorProvider = validatorProvider;
  }

  public static MembersInjector<ProfessionalInfoFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<RxPermissions> permissionsProvider,
      Provider<ProfessionalInfoPresenter> presenterProvider,
      Provider<Validator> validatorProvider) {
    return new ProfessionalInfoFragment_MembersInjector(
        sharedPrefServiceProvider, permissionsProvider, presenterProvider, validatorProvider);
  }

  @Override
  public void injectMembers(ProfessionalInfoFragment instance) {
    // Fails fast before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are taken from the Providers at injection time. Whether each is new or shared depends
    // on that Provider's binding.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.permissions = permissionsProvider.get();
    instance.presenter = presenterProvider.get();
    instance.validator = validatorProvider.get();
  }

  /**
   * Sets only the permissions field and leaves the others untouched.
   */
  public static void injectPermissions(
      ProfessionalInfoFragment instance, Provider<RxPermissions> permissionsProvider) {
    instance.permissions = permissionsProvider.get();
  }

  public static void injectPresenter(
      ProfessionalInfoFragment instance, Provider<ProfessionalInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectValidator(
      ProfessionalInfoFragment instance, Provider<Validator> validatorProvider) {
    instance.validator = validatorProvider.get();
  }
}
