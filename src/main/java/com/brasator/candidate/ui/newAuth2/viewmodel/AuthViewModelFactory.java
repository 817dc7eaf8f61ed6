/*
 * Supplies AuthViewModel instances to the Android lifecycle ViewModelProvider, passing on the
 * repository, preference service and phone number utility that injection hands to its constructor.
 */
package com.brasator.candidate.ui.newAuth2.viewmodel;

import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.newAuth2.data.AuthRepository;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Inject;

public class AuthViewModelFactory implements ViewModelProvider.Factory {

    private final AuthRepository repository;
    private final SharedPrefService prefService;
    private final PhoneNumberUtil phoneNumberUtil;

    @Inject
    public AuthViewModelFactory(AuthRepository repository, SharedPrefService prefService, PhoneNumberUtil phoneNumberUtil) {
        this.repository = repository;
        this.prefService = prefService;
        this.phoneNumberUtil = phoneNumberUtil;
    }

    @NonNull
    @Override
    public AuthViewModel create(@NonNull Class modelClass) {
        return new AuthViewModel(repository, prefService, phoneNumberUtil);
    }
}
