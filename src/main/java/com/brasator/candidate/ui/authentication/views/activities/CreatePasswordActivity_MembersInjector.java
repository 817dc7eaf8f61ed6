/*
 * Dagger members injector for CreatePasswordActivity. It sets the navigator and the
 * shared-preference service through the base activity's static injectors, then assigns the
 * create-password fragment directly. Every field takes its value from a provider's get() at the
 * moment of injection, so whether instances are shared depends on each provider's scoping.
 */
package com.brasator.candidate.ui.authentication.views.activities;

import com.brasator.candidate.base.views.activities.BaseActivity_MembersInjector;
import com.brasator.candidate.base.views.helpers.Navigator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.newauth.views.fragments.CreatePasswordFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePasswordActivity_MembersInjector implements MembersInjector<CreatePasswordActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<CreatePasswordFragment> createPasswordFragmentProvider;

  public CreatePasswordActivity_MembersInjector(
      Provider<Navigator> navigatorProvider, 
      Provider<SharedPrefService> sharedPrefServiceProvider, 
      Provider<CreatePasswordFragment> createPasswordFragmentProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.createPasswordFragmentProvider = createPasswordFragmentProvider;
  }

  /**
   * Static factory that returns a new injector around the three providers.
   */
  public static MembersInjector<CreatePasswordActivity> create(
      Provider<Navigator> navigatorProvider, 
      Provider<SharedPrefService> sharedPrefServiceProvider, 
      Provider<CreatePasswordFragment> createPasswordFragmentProvider) {
    return new CreatePasswordActivity_MembersInjector(
        navigatorProvider, sharedPrefServiceProvider, createPasswordFragmentProvider);
  }

  @Override
  public void injectMembers(CreatePasswordActivity instance) {
    // A null target fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then the field declared by this activity.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider);
    BaseActivity_MembersInjector.injectSharedPrefService(instance, sharedPrefServiceProvider);
    // The field is package-private, which lets this same-package injector assign it without
    // reflection.
    instance.createPasswordFragment = createPasswordFragmentProvider.get();
  }

  /**
   * Sets only the fragment field and leaves the base-class fields as they are.
   */
  public static void injectCreatePasswordFragment(CreatePasswordActivity instance, Provider<CreatePasswordFragment> createPasswordFragmentProvider) {
    instance.createPasswordFragment = createPasswordFragmentProvider.get();
  }
}
