/*
 * Builds a fresh job-title suggestion component in each onCreate. It links that component to the
 * application component and to a module wrapping this fragment, then injects this fragment.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.base.views.fragments.DynamicUniselectFragment;
import com.brasator.candidate.ui.profile.di.components.DaggerJobTitleSuggestionComponent;
import com.brasator.candidate.ui.profile.di.modules.JobTitleSuggestionModule;

/**
 * Uniselect list of job title suggestions. Its presenter and other members come from the component
 * built in onCreate.
 */
public class JobTitleSuggestionFragment extends DynamicUniselectFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs after super.onCreate, and the injected fields stay null until the chain ends.
        // A new component and module are made on every onCreate, for example after the fragment is
        // recreated.
        DaggerJobTitleSuggestionComponent.builder()
                .applicationComponent(CandidateApp.component())
                .jobTitleSuggestionModule(new JobTitleSuggestionModule(this))
                .build()
                .inject(this);
    }
}
