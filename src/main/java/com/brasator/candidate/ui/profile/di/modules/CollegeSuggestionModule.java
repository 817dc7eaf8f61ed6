/*
 * Dagger module for the college search fragment. It builds a CollegeSuggestionUseCase from the
 * injected execution thread, post-execution thread and MiscRepository, hands out the hosting
 * activity as the fragment's interactor, and binds the fragment itself as the view. Each binding
 * carries @ScopedActivity. The fragment given to the constructor is the module's only state, so a
 * separate module instance is needed for each fragment.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.base.contracts.DynamicUniselectContract;
import com.brasator.candidate.base.presenters.DynamicUniselectUsecase;
import com.brasator.candidate.base.views.fragments.DynamicUniselectFragment;
import com.brasator.candidate.domain.base.MiscRepository;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.profile.presenter.CollegeSuggestionUseCase;
import com.brasator.candidate.ui.profile.views.fragments.CollegeSuggestionFragment;

import dagger.Provides;

/**
 * Provides the dependencies of the college dynamic search {@link CollegeSuggestionFragment}.
 */
@dagger.Module
public class CollegeSuggestionModule {

    /**
     * The fragment this module serves: it is the view binding directly, and its activity is the
     * interactor binding.
     */
    final private CollegeSuggestionFragment fragment;

    public CollegeSuggestionModule(CollegeSuggestionFragment fragment) {
        this.fragment = fragment;
    }

    @Provides @ScopedActivity public DynamicUniselectUsecase provideUsecase(ExecutionThread executionThread,
                                                                       PostExecutionThread postExecutionThread, MiscRepository miscRepository) {
        return new CollegeSuggestionUseCase(executionThread, postExecutionThread, miscRepository);
    }

    @Provides @ScopedActivity public DynamicUniselectFragment.FragmentInteractor provideInteractor() {
        // The host activity must implement FragmentInteractor, otherwise this cast throws
        // ClassCastException; before the fragment is attached, getActivity gives null, which the
        // generated factory then rejects.
        return (DynamicUniselectFragment.FragmentInteractor) fragment.getActivity();
    }

    @Provides @ScopedActivity public DynamicUniselectContract.View provideView() {
        return fragment;
    }
}
