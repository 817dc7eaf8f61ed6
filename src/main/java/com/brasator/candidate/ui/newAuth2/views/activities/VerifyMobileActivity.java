/*
 * Runs the mobile-number verification screen. It injects the view model and preferences, then
 * builds a mobile verification user from the stored unverified number and user id and sets it on
 * the view model. It adds an OTPLoginFragment on first creation and watches the view model's auth
 * state, closing itself once that state becomes LOGGED_IN or UPDATE_DETAILS.
 */
package com.brasator.candidate.ui.newAuth2.views.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.exceptions.CandidateException;
import com.brasator.candidate.ui.newAuth2.di.components.DaggerVerifyMobileComponent;
import com.brasator.candidate.ui.newAuth2.di.modules.VerifyMobileModule;
import com.brasator.candidate.ui.newAuth2.models.User;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;
import com.brasator.candidate.ui.newAuth2.views.fragments.OTPLoginFragment;

import javax.inject.Inject;

public class VerifyMobileActivity extends AppCompatActivity {

    @Inject
    AuthViewModel authViewModel;
    @Inject
    SharedPrefService prefService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_auth);

        DaggerVerifyMobileComponent.builder()
                .applicationComponent(CandidateApp.component())
                .verifyMobileModule(new VerifyMobileModule(this))
                .build()
                .inject(this);

        OTPLoginFragment otpLoginFragment = new OTPLoginFragment();

        // Both default to null if absent. Note the factory takes the mobile number first and the
        // user id second, the reverse of the email factory's order.
        String unverifiedMobile = prefService.getString("unverifiedMobile", null);
        String userId = prefService.getString("userId", null);

        // Runs on every creation, including recreation after a configuration change, so the view
        // model always holds the stored values.
        authViewModel.setUser(User.createMobileVerificationUser(unverifiedMobile, userId));

        // On recreation the fragment manager restores the earlier fragment, so adding this one
        // again would stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fm_container, otpLoginFragment)
                    .commit();
        }

        // The observer is tied to this activity's lifecycle. Any state other than the two listed
        // leaves the screen open.
        authViewModel.authViewState().observe(this, state -> {
            if(state != null) {
                switch (state.getState()) {

                    case LOGGED_IN:
                    case UPDATE_DETAILS:
                        finish();
                        break;
                }
            } else {
                // A null state is reported to analytics instead of being thrown, so the screen
                // stays up.
                Analytics.handleError(new CandidateException("AuthState is null - Verify Mobile Page"));
            }
        });
    }
}
