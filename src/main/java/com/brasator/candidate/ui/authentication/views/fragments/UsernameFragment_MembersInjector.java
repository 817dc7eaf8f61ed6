/*
 * Fills the fragment's injected fields from three providers. injectMembers sets sharedPrefService,
 * validator and presenter in one call, while the static helpers set only the validator or only the
 * presenter. Each provider's get() runs at injection time, so provider scoping decides whether
 * instances are shared between fragments.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.authentication.presenters.UsernamePresenter;
import com.mobsandgeeks.saripaar.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsernameFragment_MembersInjector implements MembersInjector<UsernameFragment> {
    private final Provider<SharedPrefService> sharedPrefServiceProvider;
    private final Provider<Validator> validatorProvider;
    private final Provider<UsernamePresenter> presenterProvider;

    public UsernameFragment_MembersInjector(Provider<SharedPrefService> sharedPrefServiceProvider, Provider<Validator> validatorProvider, Provider<UsernamePresenter> presenterProvider) {
        this.sharedPrefServiceProvider = sharedPrefServiceProvider;
        this.validatorProvider = validatorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UsernameFragment> create(Provider<SharedPrefService> sharedPrefServiceProvider, Provider<Validator> validatorProvider, Provider<UsernamePresenter> presenterProvider) {
        return new UsernameFragment_MembersInjector(sharedPrefServiceProvider, validatorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(UsernameFragment instance) {
        // A null fragment fails with NullPointerException before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.sharedPrefService = sharedPrefServiceProvider.get();
        instance.validator = validatorProvider.get();
        instance.presenter = presenterProvider.get();
    }

    /**
     * Sets only the validator, and no such static helper exists for sharedPrefService.
     */
    public static void injectValidator(UsernameFragment instance, Provider<Validator> validatorProvider) {
        instance.validator = validatorProvider.get();
    }

    public static void injectPresenter(UsernameFragment instance, Provider<UsernamePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
