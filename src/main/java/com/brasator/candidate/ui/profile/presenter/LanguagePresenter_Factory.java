/*
 * Builds LanguagePresenter instances for injection. get() pulls a view and a use case from their
 * providers, constructs the presenter with them, and then runs the members injector on it before
 * returning it. The static create() wraps the three arguments into a new factory.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.ui.profile.views.activites.LanguageView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LanguagePresenter_Factory implements Factory<LanguagePresenter> {
    private final MembersInjector<LanguagePresenter> languagePresenterMembersInjector;

    private final Provider<LanguageView> viewProvider;

    /**
     * A new value is requested on each get(), so the binding of this provider decides whether
     * presenters share a use case.
     */
    private final Provider<LanguageUseCase> useCaseProvider;

    public LanguagePresenter_Factory(
            MembersInjector<LanguagePresenter> languagePresenterMembersInjector,
            Provider<LanguageView> viewProvider,
            Provider<LanguageUseCase> useCaseProvider) {
        this.languagePresenterMembersInjector = languagePresenterMembersInjector;
        this.viewProvider = viewProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public LanguagePresenter get() {
        // The constructor runs first and member injection runs afterwards. The presenter's
        // constructor therefore sees only the view and the use case.
        return MembersInjectors.injectMembers(
                languagePresenterMembersInjector,
                new LanguagePresenter(viewProvider.get(), useCaseProvider.get()));
    }

    public static Factory<LanguagePresenter> create(
            MembersInjector<LanguagePresenter> languagePresenterMembersInjector,
            Provider<LanguageView> viewProvider,
            Provider<LanguageUseCase> useCaseProvider) {
        return new LanguagePresenter_Factory(
                languagePresenterMembersInjector, viewProvider, useCaseProvider);
    }
}
