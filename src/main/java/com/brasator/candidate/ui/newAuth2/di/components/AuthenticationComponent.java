/*
 * Declares the object graph for the authentication screen. It draws shared objects from
 * ApplicationComponent and adds the AuthModule bindings. It exposes one inject method plus
 * accessors, and every accessor declared here becomes a provider-backed method that
 * DaggerAuthenticationComponent must implement.
 */
package com.brasator.candidate.ui.newAuth2.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.newAuth2.data.AuthRepository;
import com.brasator.candidate.ui.newAuth2.di.modules.AuthModule;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModelFactory;
import com.brasator.candidate.ui.newAuth2.views.activities.AuthenticationActivity;

import dagger.Component;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

@ChildActivity
@Component(dependencies = ApplicationComponent.class, modules = AuthModule.class)
public interface AuthenticationComponent {

    /**
     * Fills the activity's injected members from the same provider fields the accessors below
     * read.
     */
    void inject(AuthenticationActivity authenticationActivity);

    /**
     * In DaggerAuthenticationComponent this and getViewModel read one cached provider, so both
     * return the same instance for a given component.
     */
    AuthViewModel authViewModel();

    CandidateRepository repository();

    AuthRepository getAuthRepository();

    AuthViewModelFactory getAuthViewModelFactory();

    AuthViewModel getViewModel();

    PhoneNumberUtil getPhoneUtil();

}
