/*
 * Injects the shared-preferences service into a SightFragment from a provider and fetches a fresh
 * value on each injection. A null fragment throws NullPointerException before anything is set.
 */
package com.brasator.candidate.ui.dashboard;

import com.brasator.candidate.data.disc.SharedPrefService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SightFragment_MembersInjector implements MembersInjector<SightFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  public SightFragment_MembersInjector(Provider<SharedPrefService> sharedPrefServiceProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
  }

  public static MembersInjector<SightFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    return new SightFragment_MembersInjector(sharedPrefServiceProvider);
  }

  @Override
  public void injectMembers(SightFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // SightFragment declares no injected fields of its own, so only the inherited
    // sharedPrefService field is set.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
  }
}
