/*
 * Supplies RxSharedPreferences from a SharedPrefService: get() fetches the service from its
 * provider, then passes it to the static DataModule.rxSharedPreference.
 */
package com.brasator.candidate.app.di.modules;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_RxSharedPreferenceFactory implements Factory<RxSharedPreferences> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  public DataModule_RxSharedPreferenceFactory(
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
  }

  @Override
  public RxSharedPreferences get() {
    // The service provider is resolved before the module method runs, so a failure while building
    // SharedPrefService surfaces here; a null result throws with the message below.
    return Preconditions.checkNotNull(
        DataModule.rxSharedPreference(sharedPrefServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxSharedPreferences> create(
      Provider<SharedPrefService> sharedPrefServiceProvider) {
    return new DataModule_RxSharedPreferenceFactory(sharedPrefServiceProvider);
  }
}
