/*
 * Binds a DynamicUniselectFragment as its contract View, exposes the fragment's host activity as
 * the FragmentInteractor, and builds a MiscDataRepository on top of the injected NetworkService.
 */
package com.brasator.candidate.base.di.modules;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.base.contracts.DynamicUniselectContract;
import com.brasator.candidate.base.views.fragments.DynamicUniselectFragment;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.base.MiscDataRepository;
import com.brasator.candidate.domain.base.MiscRepository;

import dagger.Provides;

@dagger.Module
public class DynamicUniselectModule {
    private final DynamicUniselectFragment fragment;

    public DynamicUniselectModule(DynamicUniselectFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @ScopedActivity
    public DynamicUniselectContract.View provideView() {
        return fragment;
    }

    @Provides
    @ScopedActivity
    public DynamicUniselectFragment.FragmentInteractor provideFragmentInteractor() {
        // Throws ClassCastException if the host activity does not implement FragmentInteractor. It
        // returns null while the fragment has no activity, and the matching factory then throws,
        // so inject only after the fragment is attached.
        return (DynamicUniselectFragment.FragmentInteractor) fragment.getActivity();
    }

    @Provides
    @ScopedActivity
    public MiscRepository provideRepo(NetworkService networkService) {
        return new MiscDataRepository(networkService);
    }
}
