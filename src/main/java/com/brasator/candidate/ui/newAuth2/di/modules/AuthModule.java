/*
 * Dagger module for the authentication activity that supplies its view model and the sign-in
 * helpers for Google, LinkedIn and Facebook. It keeps the activity passed at construction, and the
 * Google client, LinkedIn session and view model all use it as context or owner, so the module
 * must be built with the activity being injected. The repository, preference service and phone
 * number utility come from the graph into the view model factory, and that factory then produces
 * the view model.
 */
package com.brasator.candidate.ui.newAuth2.di.modules;

import android.arch.lifecycle.ViewModelProviders;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.newAuth2.ErrorUtils;
import com.brasator.candidate.ui.newAuth2.data.AuthRepository;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModelFactory;
import com.brasator.candidate.ui.newAuth2.views.activities.AuthenticationActivity;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.linkedin.platform.LISessionManager;

import dagger.Module;
import dagger.Provides;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import retrofit2.Retrofit;

@Module
public class AuthModule {
    private final AuthenticationActivity activity;

    public AuthModule(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Provides
    @ChildActivity
    public AuthViewModelFactory providesFactory(AuthRepository repository,
                                                SharedPrefService service,
                                                PhoneNumberUtil util) {
        return new AuthViewModelFactory(repository, service, util);
    }

    @Provides
    @ChildActivity
    public AuthViewModel providesViewModel(AuthViewModelFactory factory) {
        // ViewModelProviders returns the view model already stored for this activity if there is
        // one, so the factory is only used the first time and the same instance survives
        // configuration changes.
        return ViewModelProviders.of(activity, factory).get(AuthViewModel.class);
    }

    @Provides
    @ChildActivity
    public ErrorUtils provideErrorUtils(Retrofit retrofit) {
        return new ErrorUtils(retrofit);
    }

    @Provides
    @ChildActivity
    public GoogleSignInOptions providesGoogleSignInOption() {
        // Requests the user's email plus an ID token and a server auth code, both tied to the
        // given client ID.
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
                .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .requestServerAuthCode("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .build();
    }

    @Provides
    @ChildActivity
    public GoogleSignInClient providesApiClient(GoogleSignInOptions options) {
        return GoogleSignIn.getClient(activity, options);
    }

    @Provides
    @ChildActivity
    public LISessionManager provideLinkedInSession() { return LISessionManager.getInstance(activity); }

    @Provides
    @ChildActivity
    public CallbackManager providesCallbackManager() {
        return CallbackManager.Factory.create();
    }
}
