/*
 * Assigns VerifyEmailActivity's auth view model and preference service from two stored providers.
 * injectMembers rejects a null activity, then takes one value from each provider and writes it
 * into the matching package-visible field. Repeated calls overwrite both fields each time, so an
 * activity that is injected again picks up whatever the providers currently return.
 */
package com.brasator.candidate.ui.newAuth2.views.activities;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyEmailActivity_MembersInjector
    implements MembersInjector<VerifyEmailActivity> {
  private final Provider<AuthViewModel> viewModelProvider;

  private final Provider<SharedPrefService> prefServiceProvider;

  public VerifyEmailActivity_MembersInjector(
      Provider<AuthViewModel> viewModelProvider, Provider<SharedPrefService> prefServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.prefServiceProvider = prefServiceProvider;
  }

  public static MembersInjector<VerifyEmailActivity> create(
      Provider<AuthViewModel> viewModelProvider, Provider<SharedPrefService> prefServiceProvider) {
    return new VerifyEmailActivity_MembersInjector(viewModelProvider, prefServiceProvider);
  }

  @Override
  public void injectMembers(VerifyEmailActivity instance) {
    // Checked first, so a null activity never causes a provider to be asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
    instance.prefService = prefServiceProvider.get();
  }

  /**
   * Single-field helpers with no null check. get runs before the write, so a null instance fails
   * only at the assignment, after the provider has already been asked.
   */
  public static void injectViewModel(
      VerifyEmailActivity instance, Provider<AuthViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectPrefService(
      VerifyEmailActivity instance, Provider<SharedPrefService> prefServiceProvider) {
    instance.prefService = prefServiceProvider.get();
  }
}
