/*
 * Builds ProfilePresenter instances for injection. get() takes a profile view and a profile use
 * case from their providers, constructs the presenter, and then runs the members injector on it
 * before returning it. The static create() packages the three arguments into a new factory, and
 * each get() on that factory builds a new presenter.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.ui.profile.views.fragments.ProfileView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
    private final MembersInjector<ProfilePresenter> profilePresenterMembersInjector;

    private final Provider<ProfileView> viewProvider;

    /**
     * Each get() asks this provider again. Whether the presenters share a ProfileUseCase depends
     * on how it is bound.
     */
    private final Provider<ProfileUseCase> useCaseProvider;

    public ProfilePresenter_Factory(MembersInjector<ProfilePresenter> profilePresenterMembersInjector,
                                    Provider<ProfileView> viewProvider,
                                    Provider<ProfileUseCase> useCaseProvider) {
        this.profilePresenterMembersInjector = profilePresenterMembersInjector;
        this.viewProvider = viewProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public ProfilePresenter get() {
        // Construction comes before member injection, so any member-injected fields are set only
        // after the constructor has finished.
        return MembersInjectors.injectMembers(
                profilePresenterMembersInjector,
                new ProfilePresenter(this.viewProvider.get(), this.useCaseProvider.get()));
    }

    public static Factory<ProfilePresenter> create(
            MembersInjector<ProfilePresenter> profilePresenterMembersInjector,
            Provider<ProfileView> viewProvider,
            Provider<ProfileUseCase> useCaseProvider) {
        return new ProfilePresenter_Factory(
                profilePresenterMembersInjector, viewProvider, useCaseProvider);
    }
}
