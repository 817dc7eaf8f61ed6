/*
 * Supplies the libphonenumber PhoneNumberUtil by giving the Application from its provider to
 * ServicesModule.providePhoneUtil.
 */
package com.brasator.candidate.app.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class ServicesModule_ProvidePhoneUtilFactory
    implements Factory<PhoneNumberUtil> {
  private final Provider<Application> contextProvider;

  public ServicesModule_ProvidePhoneUtilFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    // With no caching here, each get repeats the module call; a null PhoneNumberUtil is refused by
    // throwing NullPointerException with this message.
    return Preconditions.checkNotNull(
        ServicesModule.providePhoneUtil(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneNumberUtil> create(Provider<Application> contextProvider) {
    return new ServicesModule_ProvidePhoneUtilFactory(contextProvider);
  }
}
