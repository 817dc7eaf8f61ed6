/*
 * Fills MoreFragment's injected fields after the fragment has been created. injectMembers requires
 * a non-null fragment and sets sharedPrefService, presenter and googleSignInClient from their
 * providers in that order, querying each provider once per call. The static injectPresenter and
 * injectGoogleSignInClient helpers each set one field and leave the others untouched.
 */
package com.brasator.candidate.ui.moreoptions.view.fragment;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.moreoptions.presenter.MorePresenter;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<SharedPrefService> sharedPrefServiceProvider;

  private final Provider<MorePresenter> presenterProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  public MoreFragment_MembersInjector(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<MorePresenter> presenterProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.presenterProvider = presenterProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<SharedPrefService> sharedPrefServiceProvider,
      Provider<MorePresenter> presenterProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    return new MoreFragment_MembersInjector(
        sharedPrefServiceProvider, presenterProvider, googleSignInClientProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // A null fragment fails at once with a NullPointerException, rather than at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must be visible to this class from the same
    // package and cannot be private.
    instance.sharedPrefService = sharedPrefServiceProvider.get();
    instance.presenter = presenterProvider.get();
    instance.googleSignInClient = googleSignInClientProvider.get();
  }

  /**
   * These helpers set one field each without a null check on instance, so a null fragment fails at
   * the assignment itself.
   */
  public static void injectPresenter(MoreFragment instance, Provider<MorePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectGoogleSignInClient(
      MoreFragment instance, Provider<GoogleSignInClient> googleSignInClientProvider) {
    instance.googleSignInClient = googleSignInClientProvider.get();
  }
}
