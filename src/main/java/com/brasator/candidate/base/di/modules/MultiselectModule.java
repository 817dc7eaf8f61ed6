/*
 * Binds a MultiselectFragment as the MultiSelectView and casts its host activity to two interactor
 * types, FragmentInteractor and MultiSelectInteractor. An activity serving both bindings must
 * therefore implement both. CandidateRepository is satisfied by the CandidateDataRepository the
 * graph already supplies.
 */
package com.brasator.candidate.base.di.modules;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.base.views.fragments.MultiSelectView;
import com.brasator.candidate.base.views.fragments.MultiselectFragment;
import com.brasator.candidate.ui.authentication.presenters.CandidateDataRepository;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.profile.views.activites.MultiSelectInteractor;

import dagger.Provides;

@ScopedActivity
@dagger.Module
public class MultiselectModule {

    private final MultiselectFragment fragment;

    public MultiselectModule(MultiselectFragment fragment) {
        this.fragment = fragment;
    }

    @ScopedActivity
    @Provides
    public MultiSelectView provideView() {
        return fragment;
    }

    @ScopedActivity
    @Provides
    public MultiselectFragment.FragmentInteractor provideFragmentInteractor() {
        // Throws ClassCastException if the host activity lacks
        // MultiselectFragment.FragmentInteractor.
        return (MultiselectFragment.FragmentInteractor) fragment.getActivity();
    }

    @ScopedActivity
    @Provides
    public MultiSelectInteractor provideInteractor() {
        // Same activity as provideFragmentInteractor seen through a second interface; this cast
        // fails on its own if MultiSelectInteractor is not implemented.
        return (MultiSelectInteractor) fragment.getActivity();
    }

    @ScopedActivity
    @Provides
    public CandidateRepository provideRepo(CandidateDataRepository repository) {
        return repository;
    }
}
