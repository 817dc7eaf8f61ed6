/*
 * Supplies the keyword search screen's dependencies from one fragment. The fragment is the view,
 * its hosting activity is cast to the fragment interactor, and the repository interface is bound
 * to its data-backed implementation.
 */
package com.brasator.candidate.ui.jobs.di.modules;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.home.presenters.KeywordDataRepository;
import com.brasator.candidate.ui.home.presenters.KeywordRepository;
import com.brasator.candidate.ui.jobs.views.activities.KeywordFragmentInteractor;
import com.brasator.candidate.ui.jobs.views.activities.KeywordView;
import com.brasator.candidate.ui.jobs.views.fragments.KeywordSearchFragment;

import dagger.Module;
import dagger.Provides;

@ScopedActivity
@Module
public class KeywordModule {
    private final KeywordSearchFragment fragment;
    public KeywordModule(KeywordSearchFragment fragment) {
        this.fragment = fragment;
    }

    @ScopedActivity
    @Provides
    public KeywordView provideView(){
        return fragment;
    }

    /**
     * The activity is read on each call. A host that does not implement KeywordFragmentInteractor
     * throws ClassCastException, while a detached fragment yields null, which the factory's null
     * check rejects.
     */
    @ScopedActivity
    @Provides
    public KeywordFragmentInteractor provideFragmentInteractor(){
        return (KeywordFragmentInteractor)fragment.getActivity();
    }

    /**
     * Returns the injected KeywordDataRepository unchanged as the KeywordRepository interface.
     */
    @ScopedActivity
    @Provides
    public KeywordRepository provideRepo(KeywordDataRepository repository){
        return repository;
    }

}
