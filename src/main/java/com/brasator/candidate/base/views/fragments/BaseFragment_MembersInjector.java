/*
 * Fills a BaseFragment's sharedPrefService field with one value from the provider given at
 * construction. create is a static factory for the same injector.
 */
package com.brasator.candidate.base.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    private final Provider<SharedPrefService> sharedPrefServiceProvider;

    public BaseFragment_MembersInjector(Provider<SharedPrefService> sharedPrefServiceProvider) {
        this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    }

    public static MembersInjector<BaseFragment> create(Provider<SharedPrefService> sharedPrefServiceProvider) {
        return new BaseFragment_MembersInjector(sharedPrefServiceProvider);
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        // A null target throws NullPointerException before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get() is called once per injection, so whether fragments share one service depends
            // on the provider.
            instance.sharedPrefService = this.sharedPrefServiceProvider.get();
        }
    }
}
