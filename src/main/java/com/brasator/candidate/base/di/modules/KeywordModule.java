/*
 * Exposes a MultiTagsFragment as the KeywordView and its host activity as the
 * KeywordFragmentInteractor, so anything injected into the fragment reaches both through
 * interfaces.
 */
package com.brasator.candidate.base.di.modules;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.base.views.activities.KeywordFragmentInteractor;
import com.brasator.candidate.base.views.activities.KeywordView;
import com.brasator.candidate.base.views.fragments.MultiTagsFragment;

import dagger.Provides;

@ScopedActivity
@dagger.Module
public class KeywordModule {
    private final MultiTagsFragment fragment;

    public KeywordModule(MultiTagsFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @ScopedActivity
    public KeywordView provideView() {
        return fragment;
    }

    @Provides
    @ScopedActivity
    public KeywordFragmentInteractor provideFragmentInteractor() {
        // The host activity must implement KeywordFragmentInteractor or this throws
        // ClassCastException; before attachment it yields null.
        return (KeywordFragmentInteractor) fragment.getActivity();
    }
}
