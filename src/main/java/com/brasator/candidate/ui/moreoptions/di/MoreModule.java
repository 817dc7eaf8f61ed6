/*
 * Binds the fragment it is built with as the MoreView and builds Google sign-in settings and a
 * client from that fragment. The client depends on the options result and on the fragment's
 * activity, which is read at creation time.
 */
package com.brasator.candidate.ui.moreoptions.di;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.moreoptions.view.fragment.MoreFragment;
import com.brasator.candidate.ui.moreoptions.view.fragment.MoreView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.Provides;

@ScopedActivity
@dagger.Module
public class MoreModule {

  private static final String GOOGLE_WEB_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";

  /**
   * Kept so it can serve both as the view and as the source of the activity for the sign-in
   * client.
   */
  private final MoreFragment fragment;

  public MoreModule(MoreFragment fragment) {
    this.fragment = fragment;
  }

  @ScopedActivity
  @Provides
  MoreView provideMoreView() {
    return fragment;
  }

    @ScopedActivity
    @Provides
    public GoogleSignInOptions providesGoogleSignInOption() {
        // Starts from the default sign-in settings and adds email, an ID token and a server auth
        // code. Both the token and the code use the same web client ID.
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(GOOGLE_WEB_CLIENT_ID)
                .requestServerAuthCode(GOOGLE_WEB_CLIENT_ID)
                .build();
    }

    @ScopedActivity
    @Provides
    public GoogleSignInClient providesApiClient(GoogleSignInOptions gso) {
        // getActivity is read only when this runs, so the result depends on the fragment's state
        // at that moment.
        return GoogleSignIn.getClient(fragment.getActivity(),gso);
    }

}
