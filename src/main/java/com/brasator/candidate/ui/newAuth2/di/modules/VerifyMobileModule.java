/*
 * Dagger module for the mobile verification screen that builds an AuthViewModelFactory from the
 * repository, preference service and phone number utility, then uses it to obtain an AuthViewModel
 * owned by the VerifyMobileActivity given at construction.
 */
package com.brasator.candidate.ui.newAuth2.di.modules;

import android.arch.lifecycle.ViewModelProviders;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.newAuth2.data.AuthRepository;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModelFactory;
import com.brasator.candidate.ui.newAuth2.views.activities.VerifyMobileActivity;

import dagger.Module;
import dagger.Provides;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

@Module
public class VerifyMobileModule {

    private final VerifyMobileActivity activity;

    public VerifyMobileModule(VerifyMobileActivity activity) {
        this.activity= activity;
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
        // The stored activity owns the view model, so a later request for the same activity gets
        // the stored instance and the factory is only used the first time.
        return ViewModelProviders.of(activity, factory).get(AuthViewModel.class);
    }

}
