/*
 * Fills BasePageFragment's sharedPrefService from a Provider. The constructor or create stores the
 * provider, and each injectMembers call asks that provider for a value and assigns it to the
 * field. A null target is rejected with a NullPointerException before the provider is touched.
 */
package com.brasator.candidate.base.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePageFragment_MembersInjector implements MembersInjector<BasePageFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  public BasePageFragment_MembersInjector(Provider<SharedPrefService> sharedPrefServiceProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
  }

  public static MembersInjector<BasePageFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    return new BasePageFragment_MembersInjector(sharedPrefServiceProvider);
  }

  @Override
  public void injectMembers(BasePageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPrefService = sharedPrefServiceProvider.get();
  }
}
