/*
 * Fills the sharedPrefService field of a BaseLocationFragment from a provider, calling the
 * provider on every injection.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLocationFragment_MembersInjector
    implements MembersInjector<BaseLocationFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  public BaseLocationFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<BaseLocationFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    return new BaseLocationFragment_MembersInjector(sharedPrefServiceProvider);
  }

  @Override
  public void injectMembers(BaseLocationFragment instance) {
    // A null target fails fast with a NullPointerException instead of injecting nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPrefService = sharedPrefServiceProvider.get();
  }
}
