/*
 * Builds ReferredJobPresenter instances for Dagger. get takes a view and a use case from their
 * providers and passes them to the constructor. It then runs the members injector on the new
 * presenter before returning it.
 */
package com.brasator.candidate.ui.referandearn.presenters;

import com.brasator.candidate.ui.referandearn.views.activities.ReferredJobView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReferredJobPresenter_Factory implements Factory<ReferredJobPresenter> {
    private final MembersInjector<ReferredJobPresenter> referredJobPresenterMembersInjector;

    private final Provider<ReferredJobView> viewProvider;

    private final Provider<ReferredJobUseCase> useCaseProvider;

    public ReferredJobPresenter_Factory(
            MembersInjector<ReferredJobPresenter> referredJobPresenterMembersInjector,
            Provider<ReferredJobView> viewProvider,
            Provider<ReferredJobUseCase> useCaseProvider) {
        this.referredJobPresenterMembersInjector = referredJobPresenterMembersInjector;
        this.viewProvider = viewProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public ReferredJobPresenter get() {
        // Every call makes a new presenter with new provider lookups. Constructor injection
        // happens first and members injection second, so members set by the injector are not yet
        // available inside the constructor.
        return MembersInjectors.injectMembers(
                referredJobPresenterMembersInjector,
                new ReferredJobPresenter(viewProvider.get(), useCaseProvider.get()));
    }

    /**
     * Only wraps the constructor; no provider is called until get runs.
     */
    public static Factory<ReferredJobPresenter> create(
            MembersInjector<ReferredJobPresenter> referredJobPresenterMembersInjector,
            Provider<ReferredJobView> viewProvider,
            Provider<ReferredJobUseCase> useCaseProvider) {
        return new ReferredJobPresenter_Factory(referredJobPresenterMembersInjector, viewProvider, useCaseProvider);
    }

}
