/*
 * Dagger module for the company search fragment. It builds a CompanySuggestionUsecase from the
 * execution thread, post-execution thread and MiscRepository, hands out the hosting activity as
 * the fragment's interactor, and binds the fragment as the view. Every binding, and the class
 * itself, carries @ScopedActivity. The fragment passed in is the only state, so each fragment
 * needs its own module instance.
 */
package com.brasator.candidate.ui.profile.di.modules;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.base.contracts.DynamicUniselectContract;
import com.brasator.candidate.base.presenters.DynamicUniselectUsecase;
import com.brasator.candidate.base.views.fragments.DynamicUniselectFragment;
import com.brasator.candidate.domain.base.MiscRepository;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.profile.presenter.CompanySuggestionUsecase;
import com.brasator.candidate.ui.profile.views.fragments.CompanySuggestionFragment;

import dagger.Provides;

/**
 * Provides the dependencies of the company dynamic search {@link CompanySuggestionFragment}.
 */
@ScopedActivity
@dagger.Module
public class CompanySuggestionModule {

    /**
     * The fragment served by this module: it is the view binding, and its activity is the
     * interactor binding.
     */
    final private CompanySuggestionFragment fragment;

    public CompanySuggestionModule(CompanySuggestionFragment fragment) {
        this.fragment = fragment;
    }

    @ScopedActivity @Provides public DynamicUniselectUsecase provideUsecase(ExecutionThread executionThread,
                                                                     PostExecutionThread postExecutionThread, MiscRepository miscRepository) {
        return new CompanySuggestionUsecase(executionThread, postExecutionThread, miscRepository);
    }

    @ScopedActivity @Provides public DynamicUniselectFragment.FragmentInteractor provideInteractor() {
        // Succeeds only if the fragment is attached to an activity implementing
        // FragmentInteractor; any other activity causes a ClassCastException, and a detached
        // fragment yields null.
        return (DynamicUniselectFragment.FragmentInteractor) fragment.getActivity();
    }

    @ScopedActivity @Provides public DynamicUniselectContract.View provideView() {
        return fragment;
    }
}
