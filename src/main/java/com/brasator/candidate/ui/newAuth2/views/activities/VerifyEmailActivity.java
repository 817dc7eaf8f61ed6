/*
 * Shows the email-verification screen. It builds its own injection component, reads the stored
 * user id and unverified email from shared preferences, and sets them on the view model as a
 * verification user. On first creation it also asks the view model to verify that user's email and
 * adds a VerifyResetEmail fragment whose "reset_type" argument is "Email verification". The
 * component is kept in a static field, and onStart injects into the activity again.
 */
package com.brasator.candidate.ui.newAuth2.views.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.newAuth2.di.components.DaggerVerifyEmailComponent;
import com.brasator.candidate.ui.newAuth2.di.components.VerifyEmailComponent;
import com.brasator.candidate.ui.newAuth2.di.modules.VerifyEmailModule;
import com.brasator.candidate.ui.newAuth2.models.User;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;
import com.brasator.candidate.ui.newAuth2.views.fragments.VerifyResetEmail;

import javax.inject.Inject;

public class VerifyEmailActivity extends AppCompatActivity {
    @Inject
    AuthViewModel viewModel;
    @Inject
    SharedPrefService prefService;
    /**
     * Static, so it is shared by every instance and replaced on each onCreate; it always holds the
     * component of the most recently created activity.
     */
    public static VerifyEmailComponent component;
    VerifyResetEmail verifyResetEmail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_auth);

        component = DaggerVerifyEmailComponent.builder().applicationComponent(CandidateApp.component())
                .verifyEmailModule(new VerifyEmailModule(this)).build();
        component.inject(this);

        // Both lookups default to null when nothing is stored, and the nulls are passed on
        // unchanged into the verification user.
        String userId = prefService.getString("userId", null);

        String unverifiedEmail = prefService.getString("unverifiedEmail", null);

        // Fallback for when injection left the field empty: the view model is taken directly from
        // the component instead.
        if (viewModel == null) {
            viewModel = component.getViewModel();
        }

        viewModel.setUser(User.createEmailVerificationUser(userId, unverifiedEmail));
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, so it is looked up by container id and verifyEmail is not sent again. setUser
        // above still runs on every creation.
        if (savedInstanceState == null) {
            viewModel.verifyEmail(viewModel.getUser().getId());

            verifyResetEmail = new VerifyResetEmail();
            Bundle bundle = new Bundle();
            bundle.putString("reset_type", "Email verification");
            verifyResetEmail.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fm_container, verifyResetEmail)
                    .commit();
        } else {
            verifyResetEmail = (VerifyResetEmail) getSupportFragmentManager().findFragmentById(R.id.fm_container);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        reInject();
    }

    /**
     * Runs injection on every start, replacing viewModel and prefService with fresh provider
     * values. Any exception is printed and swallowed, so the activity continues with whichever
     * fields it already held.
     */
    private void reInject() {
        try {
            component.inject(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
