/*
 * Dagger module for the degree search fragment. It builds a DegreeSuggestionUseCase from the
 * execution thread, post-execution thread and MiscRepository, hands out the hosting activity as
 * the interactor, and binds the fragment as the view. All three bindings are marked
 * @ScopedActivity, but the class itself is not. Its only state is the fragment given at
 * construction.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.base.contracts.DynamicUniselectContract;
import com.brasator.candidate.base.presenters.DynamicUniselectUsecase;
import com.brasator.candidate.base.views.fragments.DynamicUniselectFragment;
import com.brasator.candidate.domain.base.MiscRepository;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.profile.presenter.DegreeSuggestionUseCase;
import com.brasator.candidate.ui.profile.views.fragments.DegreeSuggestionFragment;

import dagger.Provides;

/**
 * Provides the dependencies of the degree dynamic search {@link DegreeSuggestionFragment}.
 */
@dagger.Module
public class DegreeSuggestionModule {

    /**
     * The fragment this module serves: it is used as the view, and through getActivity it supplies
     * the interactor.
     */
    final private DegreeSuggestionFragment fragment;

    public DegreeSuggestionModule(DegreeSuggestionFragment fragment) {
        this.fragment = fragment;
    }

    @ScopedActivity @Provides public DynamicUniselectUsecase provideUsecase(ExecutionThread executionThread,
                                                                     PostExecutionThread postExecutionThread, MiscRepository miscRepository) {
        return new DegreeSuggestionUseCase(executionThread, postExecutionThread, miscRepository);
    }

    @ScopedActivity @Provides public DynamicUniselectFragment.FragmentInteractor provideInteractor() {
        // The host activity must implement FragmentInteractor or the cast throws; a fragment that
        // is not yet attached yields null here.
        return (DynamicUniselectFragment.FragmentInteractor) fragment.getActivity();
    }

    @ScopedActivity @Provides public DynamicUniselectContract.View provideView() {
        return fragment;
    }
}
