/*
 * Fills a JobSearchFragment's four injected fields from Dagger providers. The factory create() and
 * the constructor take providers in the order shared prefs, auth, presenter, manager, which
 * differs from the field order below. injectMembers() calls get() on each provider and assigns the
 * result, while the static inject methods set a single field from a provider passed in by the
 * caller.
 */
package com.brasator.candidate.ui.home.views.fragments;

import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.ui.home.presenters.JobSearchPresenter;
import com.brasator.candidate.ui.jobs.views.viewmodels.JobSearchViewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobSearchFragment_MembersInjector implements MembersInjector<JobSearchFragment> {
    private final Provider<JobSearchViewManager> managerProvider;

    private final Provider<SharedPrefService> sharedPrefServiceProvider;

    private final Provider<Auth> authProvider;

    private final Provider<JobSearchPresenter> presenterProvider;

    /**
     * Arguments are matched by position, so callers must keep this order even though the fields
     * are declared with the manager first.
     */
    public JobSearchFragment_MembersInjector(Provider<SharedPrefService> sharedPrefServiceProvider, Provider<Auth> authProvider, Provider<JobSearchPresenter> presenterProvider, Provider<JobSearchViewManager> managerProvider) {
        this.sharedPrefServiceProvider = sharedPrefServiceProvider;
        this.authProvider = authProvider;
        this.presenterProvider = presenterProvider;
        this.managerProvider = managerProvider;
    }

    public static MembersInjector<JobSearchFragment> create(Provider<SharedPrefService> sharedPrefServiceProvider, Provider<Auth> authProvider, Provider<JobSearchPresenter> presenterProvider, Provider<JobSearchViewManager> managerProvider) {
        return new JobSearchFragment_MembersInjector(sharedPrefServiceProvider, authProvider, presenterProvider, managerProvider);
    }

    @Override
    public void injectMembers(JobSearchFragment instance) {
        // A null fragment is rejected up front, so no provider is consulted for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.sharedPrefService = sharedPrefServiceProvider.get();
            instance.auth = authProvider.get();
            instance.presenter = presenterProvider.get();
            instance.manager = managerProvider.get();
        }
    }

    /**
     * Unlike injectMembers(), these static setters do no null check, so a null instance fails with
     * a NullPointerException on the assignment.
     */
    public static void injectAuth(JobSearchFragment instance, Provider<Auth> authProvider) {
        instance.auth = authProvider.get();
    }

    public static void injectPresenter(JobSearchFragment instance, Provider<JobSearchPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectManager(JobSearchFragment instance, Provider<JobSearchViewManager> managerProvider) {
        instance.manager = managerProvider.get();
    }
}
