/*
 * Fills the injectable fields of an AuthenticationActivity from five providers: the auth view
 * model, the error helper, the Google sign-in client, the LinkedIn session manager and the
 * Facebook callback manager. A caller first builds the injector through create or the constructor,
 * which only stores the providers. It then passes each activity to injectMembers, which takes one
 * value from each provider and writes it straight into the activity's package-visible fields. The
 * static inject methods each set a single field for callers that need only one dependency. Whether
 * get hands back a new or a shared object is decided by the providers passed in, not here.
 */
package com.brasator.candidate.ui.newAuth2.views.activities;

import com.brasator.candidate.ui.newAuth2.ErrorUtils;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.linkedin.platform.LISessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationActivity_MembersInjector implements MembersInjector<AuthenticationActivity> {
  private final Provider<AuthViewModel> viewModelProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<LISessionManager> sessionManagerProvider;

  private final Provider<CallbackManager> fbCallbackManagerProvider;

  public AuthenticationActivity_MembersInjector(Provider<AuthViewModel> viewModelProvider,
      Provider<ErrorUtils> errorUtilsProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<LISessionManager> sessionManagerProvider,
      Provider<CallbackManager> fbCallbackManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.errorUtilsProvider = errorUtilsProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.fbCallbackManagerProvider = fbCallbackManagerProvider;
  }

  public static MembersInjector<AuthenticationActivity> create(
      Provider<AuthViewModel> viewModelProvider,
      Provider<ErrorUtils> errorUtilsProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<LISessionManager> sessionManagerProvider,
      Provider<CallbackManager> fbCallbackManagerProvider) {
    return new AuthenticationActivity_MembersInjector(
        viewModelProvider,
        errorUtilsProvider,
        googleSignInClientProvider,
        sessionManagerProvider,
        fbCallbackManagerProvider);
  }

  @Override
  public void injectMembers(AuthenticationActivity instance) {
    // A null activity is rejected before any provider is asked for a value, so a bad call costs no
    // object creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked exactly once per call, in field order. Calling injectMembers again on
    // the same activity overwrites all five fields with whatever the providers return at that
    // moment.
    instance.viewModel = viewModelProvider.get();
    instance.errorUtils = errorUtilsProvider.get();
    instance.googleSignInClient = googleSignInClientProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.fbCallbackManager = fbCallbackManagerProvider.get();
  }

  /**
   * These static helpers have no null check. Java evaluates get before it writes the field, so
   * with a null instance the provider is still asked for a value and the NullPointerException
   * comes only at the assignment.
   */
  public static void injectViewModel(
      AuthenticationActivity instance, Provider<AuthViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectErrorUtils(
      AuthenticationActivity instance, Provider<ErrorUtils> errorUtilsProvider) {
    instance.errorUtils = errorUtilsProvider.get();
  }

  public static void injectGoogleSignInClient(
      AuthenticationActivity instance, Provider<GoogleSignInClient> googleSignInClientProvider) {
    instance.googleSignInClient = googleSignInClientProvider.get();
  }

  public static void injectSessionManager(
      AuthenticationActivity instance, Provider<LISessionManager> sessionManagerProvider) {
    instance.sessionManager = sessionManagerProvider.get();
  }

  public static void injectFbCallbackManager(
      AuthenticationActivity instance, Provider<CallbackManager> fbCallbackManagerProvider) {
    instance.fbCallbackManager = fbCallbackManagerProvider.get();
  }
}
