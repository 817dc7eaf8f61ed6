/*
 * Dagger module for the email verification screen that supplies the same AuthViewModelFactory and
 * AuthViewModel bindings as the authentication module, but ties the view model to the
 * VerifyEmailActivity given at construction.
 */
package com.brasator.candidate.ui.newAuth2.di.modules;

import android.arch.lifecycle.ViewModelProviders;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.newAuth2.data.AuthRepository;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModelFactory;
import com.brasator.candidate.ui.newAuth2.views.activities.VerifyEmailActivity;

import dagger.Module;
import dagger.Provides;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

@ChildActivity
@Module
public class VerifyEmailModule {
    private final VerifyEmailActivity activity;

    public VerifyEmailModule(VerifyEmailActivity activity) {
        this.activity = activity;
    }

    @ChildActivity
    @Provides
    public AuthViewModelFactory providesFactory(AuthRepository repository,
                                                SharedPrefService service,
                                                PhoneNumberUtil util) {
        return new AuthViewModelFactory(repository, service, util);
    }

    @ChildActivity
    @Provides
    public AuthViewModel providesViewModel(AuthViewModelFactory factory) {
        // The stored activity owns the view model, so the instance lives as long as that
        // activity's ViewModelStore and is reused across configuration changes.
        return ViewModelProviders.of(activity, factory).get(AuthViewModel.class);
    }

}
