/*
 * Fills a SalaryNoticeInfoFragment's three injected fields, a SharedPrefService, a saripaar
 * Validator and a ProgressiveSalaryNoticeInfoPresenter, from Dagger providers. The constructor or
 * create captures the providers once, and each injectMembers call then gets a value from every
 * provider and writes it straight into the fragment's fields, so those fields must be visible to
 * this package.
 */
package com.brasator.candidate.ui.progressiveprofiling.view.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.progressiveprofiling.presenter.ProgressiveSalaryNoticeInfoPresenter;
import com.mobsandgeeks.saripaar.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalaryNoticeInfoFragment_MembersInjector
    implements MembersInjector<SalaryNoticeInfoFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<ProgressiveSalaryNoticeInfoPresenter> presenterProvider;

  public SalaryNoticeInfoFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<Validator> validatorProvider,
      Provider<ProgressiveSalaryNoticeInfoPresenter> presenterProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.validatorProvider = validatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SalaryNoticeInfoFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<Validator> validatorProvider,
      Provider<ProgressiveSalaryNoticeInfoPresenter> presenterProvider) {
    return new SalaryNoticeInfoFragment_MembersInjector(
        sharedPrefServiceProvider, validatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SalaryNoticeInfoFragment instance) {
    // A null fragment fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.validator = validatorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * These static helpers set one field at a time from a provider. Unlike injectMembers they do no
   * null check, so a null instance fails on the assignment itself.
   */
  public static void injectValidator(
      SalaryNoticeInfoFragment instance, Provider<Validator> validatorProvider) {
    instance.validator = validatorProvider.get();
  }

  public static void injectPresenter(
      SalaryNoticeInfoFragment instance,
      Provider<ProgressiveSalaryNoticeInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
