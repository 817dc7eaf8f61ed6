/*
 * Builds the CleverTapAPI binding by passing the Application from its provider to
 * ServicesModule.provideCleverTapAPI on every get call.
 */
package com.brasator.candidate.app.di.modules;

import android.app.Application;

import com.clevertap.android.sdk.CleverTapAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideCleverTapAPIFactory implements Factory<CleverTapAPI> {
  private final Provider<Application> contextProvider;

  public ServicesModule_ProvideCleverTapAPIFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CleverTapAPI get() {
    // A null from the module method is not passed on; checkNotNull throws NullPointerException
    // carrying this message instead.
    return Preconditions.checkNotNull(
        ServicesModule.provideCleverTapAPI(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CleverTapAPI> create(Provider<Application> contextProvider) {
    return new ServicesModule_ProvideCleverTapAPIFactory(contextProvider);
  }
}
