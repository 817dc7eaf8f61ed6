/*
 * Fills CreatePasswordFragment's injected fields for Dagger: the shared-preferences service and
 * the presenter are each taken from their providers and assigned directly. injectPresenter sets
 * only the presenter from a given provider.
 */
package com.brasator.candidate.ui.newauth.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.authentication.presenters.CreatePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePasswordFragment_MembersInjector implements MembersInjector<CreatePasswordFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<CreatePasswordPresenter> presenterProvider;

  public CreatePasswordFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<CreatePasswordPresenter> presenterProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreatePasswordFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<CreatePasswordPresenter> presenterProvider) {
    return new CreatePasswordFragment_MembersInjector(sharedPrefServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreatePasswordFragment instance) {
    // Rejects a null fragment up front with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // sharedPrefService is inherited, so it must stay visible to this class for the direct
    // assignment to compile.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CreatePasswordFragment instance, Provider<CreatePasswordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
