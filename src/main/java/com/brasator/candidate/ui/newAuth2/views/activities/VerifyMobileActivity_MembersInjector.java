/*
 * Assigns VerifyMobileActivity's auth view model and preference service from two stored providers.
 * create and the constructor only keep the providers. injectMembers rejects a null activity, then
 * takes one value from each provider and writes it into the package-visible fields. Every call
 * overwrites both fields, so injecting the same activity twice replaces the earlier objects.
 */
package com.brasator.candidate.ui.newAuth2.views.activities;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyMobileActivity_MembersInjector implements MembersInjector<VerifyMobileActivity> {
  private final Provider<AuthViewModel> authViewModelProvider;

  private final Provider<SharedPrefService> prefServiceProvider;

  public VerifyMobileActivity_MembersInjector(
      Provider<AuthViewModel> authViewModelProvider,
      Provider<SharedPrefService> prefServiceProvider) {
    this.authViewModelProvider = authViewModelProvider;
    this.prefServiceProvider = prefServiceProvider;
  }

  public static MembersInjector<VerifyMobileActivity> create(
      Provider<AuthViewModel> authViewModelProvider,
      Provider<SharedPrefService> prefServiceProvider) {
    return new VerifyMobileActivity_MembersInjector(authViewModelProvider, prefServiceProvider);
  }

  @Override
  public void injectMembers(VerifyMobileActivity instance) {
    // Fails before touching either provider, so a null activity triggers no object creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authViewModel = authViewModelProvider.get();
    instance.prefService = prefServiceProvider.get();
  }

  /**
   * Single-field setters with no null check. Because get is evaluated first, a null instance fails
   * only at the field write, after the provider has supplied a value.
   */
  public static void injectAuthViewModel(
      VerifyMobileActivity instance, Provider<AuthViewModel> authViewModelProvider) {
    instance.authViewModel = authViewModelProvider.get();
  }

  public static void injectPrefService(
      VerifyMobileActivity instance, Provider<SharedPrefService> prefServiceProvider) {
    instance.prefService = prefServiceProvider.get();
  }
}
